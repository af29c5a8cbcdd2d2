/*
 * Callback interface that receives one string result through onResult.
 */
package com.torsaria.pay.ui;

public interface StringResultCallback
{
    public void onResult(String token);
}
