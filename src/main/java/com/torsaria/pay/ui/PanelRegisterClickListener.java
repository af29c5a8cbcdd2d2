package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class PanelRegisterClickListener implements View.OnClickListener {
    final LoginPanel owner;
    final Context context;
    final String orderNo;
    final String subject;
    final String body;
    final String remark;
    final float amount;
    final String extra;
    final PayResultListener listener;
    final LoginCallback loginCallback;
    final RegisterCallback registerCallback;

    PanelRegisterClickListener(LoginPanel outer, Context context, String orderNo, String subject, String body, String remark, float amount, String extra, PayResultListener listener, LoginCallback loginCallback, RegisterCallback registerCallback) {
        this.owner = outer;
        this.context = context;
        this.orderNo = orderNo;
        this.subject = subject;
        this.body = body;
        this.remark = remark;
        this.amount = amount;
        this.extra = extra;
        this.listener = listener;
        this.loginCallback = loginCallback;
        this.registerCallback = registerCallback;
    }

    @Override
    public void onClick(View v) {
        if (owner.loginDialog != null && owner.loginDialog.isShowing()) {
            owner.loginDialog.cancel();
        }

        new RegisterDialog().show(this.context, this.orderNo, this.subject, this.body, this.remark,
                this.amount, this.extra, this.listener, this.loginCallback, this.registerCallback);
    }
}
