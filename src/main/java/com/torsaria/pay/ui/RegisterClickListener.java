/*
 * Click handler for the register button of the pay result view: it closes the owner's dialog and
 * opens a new RegisterDialog carrying the order data and both callbacks captured at construction.
 */
package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class RegisterClickListener implements View.OnClickListener
{
    final ResultDialog owner;
    final Context context;
    final String appId;
    final String orderNo;
    final String extra;
    final float amount;
    final String remark;
    final PayResultListener listener;
    final LoginCallback loginCallback;
    final RegisterCallback registerCallback;
    
    RegisterClickListener(ResultDialog owner, Context context, String appId, String orderNo,
            String extra, float amount, String remark, PayResultListener listener,
            LoginCallback loginCallback, RegisterCallback registerCallback)
    {
        super();
        this.owner = owner;
        this.context = context;
        this.appId = appId;
        this.orderNo = orderNo;
        this.extra = extra;
        this.amount = amount;
        this.remark = remark;
        this.listener = listener;
        this.loginCallback = loginCallback;
        this.registerCallback = registerCallback;
        
    }

    @Override
    public void onClick(View arg0)
    {
        // owner.dialog is read at click time and stays null until ResultDialog.show assigns it,
        // hence the null check before cancel.
        if (owner.dialog != null
                && owner.dialog.isShowing())
        {
            owner.dialog.cancel();
        }
        
        // A new RegisterDialog is created per click; the literal "5" is forwarded as given.
        RegisterDialog m = new RegisterDialog();
        m.show(context, appId, orderNo, extra, "5", amount, remark, listener, loginCallback, registerCallback);
    }

}
