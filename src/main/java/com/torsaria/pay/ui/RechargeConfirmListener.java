/*
 * Confirm-button handler. It cancels the owner's dialog if it is showing, then reports the result
 * to the PayResultListener when one is set. A resultCode of "1" is reported as code 0 with the
 * stored amount. Any other code is parsed to an int and reported with amount 0.
 */
package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class RechargeConfirmListener implements View.OnClickListener
{
    final ResultDialog owner;
    final String resultCode;
    final PayResultListener listener;
    final Context context;
    final String orderNo;
    final String tradeNo;
    final float amount;
    final String remark;
    
    RechargeConfirmListener(ResultDialog owner, 
            String resultCode, PayResultListener listener, Context context,
            String orderNo, String tradeNo, float amount, String remark)
    {
        super();
        this.owner = owner;
        this.resultCode = resultCode;
        this.listener = listener;
        this.context = context;
        this.orderNo = orderNo;
        this.tradeNo = tradeNo;
        this.amount = amount;
        this.remark = remark;
    }

    @Override
    public void onClick(View arg0)
    {
        if (owner.dialog != null
                && owner.dialog.isShowing())
        {
            owner.dialog.cancel();
        }
        
        if ("1".equals(resultCode))
        {// 充值卡支付成功
            if(null != listener){
                listener.onPayFinish(context, orderNo, 0, tradeNo,
                        3, amount, remark);
            }
            
        }
        else
        {// 充值卡支付失败
            if(null != listener){
                // Integer.parseInt throws NumberFormatException for a null or non-numeric
                // resultCode, which escapes onClick after the dialog has already been cancelled;
                // "-2" is reported as code -2.
                listener.onPayFinish(context, orderNo,
                        Integer.parseInt(resultCode), tradeNo, 3, 0.0f,
                        remark);
            }
        }
    }

}
