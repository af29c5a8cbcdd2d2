package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torsaria.pay.PayResultListener;

class PanelLoginClickListener implements View.OnClickListener {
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

    PanelLoginClickListener(LoginPanel outer, Context context, String orderNo, String subject, String body, String remark, float amount, String extra, PayResultListener listener, LoginCallback loginCallback) {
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
    }

    @Override
    public void onClick(View v) {
        String username = this.owner.accountInput.getText().toString();
        String password = this.owner.passwordInput.getText().toString();
        if (username != null && !"".equals(username)) {
            if (password != null && !"".equals(password)) {
                if (username.length() < 6) {
                    Toast.makeText(this.context, "账号长度至少6位，请重新输入！", Toast.LENGTH_SHORT).show();
                } else if (!DeviceInfo.getInstance(this.context).isValidUsername(username)) {
                    Toast.makeText(this.context, "账号中包含特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
                } else if (username.length() > 30) {
                    Toast.makeText(this.context, "账号长度最大30位，请重新输入", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(this.context, "密码长度至少6位，请重新输入！", Toast.LENGTH_SHORT).show();
                } else if (password.length() > 30) {
                    Toast.makeText(this.context, "密码长度最大30位，请重新输入", Toast.LENGTH_SHORT).show();
                } else if (!DeviceInfo.getInstance(this.context).isAlphanumeric(password)) {
                    Toast.makeText(this.context, "密码只能为数字或字母，请重新输入", Toast.LENGTH_SHORT).show();
                } else {
                    PayInfo payInfo = new PayInfo();
                    payInfo.setValue(username);
                    payInfo.setRemark(password);
                    LoginTask loginTask = new LoginTask(this.context, this.owner.loginDialog, payInfo, this.orderNo, this.subject, this.body, this.remark, this.amount, this.extra, this.listener, this.loginCallback);
                    loginTask.execute(new Void[0]);
                }
            } else {
                Toast.makeText(this.context, "请输入密码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.context, "请选择账号", Toast.LENGTH_SHORT).show();
        }
    }
}
