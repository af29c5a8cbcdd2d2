/*
 * Callback interface for receiving a token string; TokenFetchTask passes "" on failure.
 */
package com.torsaria.pay.ui;

public interface TokenCallback
{
    public void onToken(String token);
}
