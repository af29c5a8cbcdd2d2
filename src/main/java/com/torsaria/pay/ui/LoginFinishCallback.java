package com.torsaria.pay.ui;

import android.content.Context;

import com.torsaria.pay.PayResultListener;

class LoginFinishCallback implements ActionCallback {
    final LoginPanel owner;
    final String subject;
    final PayResultListener listener;
    final Context context;
    final String orderNo;
    final String body;
    final float amount;
    final String extra;

    LoginFinishCallback(LoginPanel outer, String subject, PayResultListener listener, Context context, String orderNo, String body, float amount, String extra) {
        this.owner = outer;
        this.subject = subject;
        this.listener = listener;
        this.context = context;
        this.orderNo = orderNo;
        this.body = body;
        this.amount = amount;
        this.extra = extra;
    }

    @Override
    public void execute() {
        if (owner.loginDialog != null && owner.loginDialog.isShowing()) {
            owner.loginDialog.cancel();
        }

        if ("1".equals(this.subject)) {
            if (this.listener != null) {
                this.listener.onPayFinish(this.context, this.orderNo, 0, this.body, 3, this.amount, this.extra);
            }
        } else if (this.listener != null) {
            this.listener.onPayFinish(this.context, this.orderNo, Integer.parseInt(this.subject), this.body, 3, 0.0F, this.extra);
        }
    }
}
