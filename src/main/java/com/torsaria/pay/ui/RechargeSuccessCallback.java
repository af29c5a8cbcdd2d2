/*
 * Title-bar action for the recharge result view; its execute body is empty, so triggering it has
 * no effect.
 */
package com.torsaria.pay.ui;

class RechargeSuccessCallback implements ActionCallback
{
    
    final ResultDialog owner;
    
    RechargeSuccessCallback(ResultDialog owner)
    {
        super();
        this.owner = owner;
    }
    
    @Override
    public void execute()
    {
        
    }
}
