/*
 * Title-bar action for the pay result view; its execute body is empty, so it does nothing.
 */
package com.torsaria.pay.ui;

class PaySuccessCallback implements ActionCallback
{
    final ResultDialog owner;
    
    PaySuccessCallback(ResultDialog owner)
    {
        super();
        this.owner = owner;
    }
    
    @Override
    public void execute()
    {
        
    }
}
