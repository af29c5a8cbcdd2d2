package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.torsaria.pay.PayResultListener;

class SubmitClickListener implements View.OnClickListener {

    final RegisterDialog owner;
    final Context context;
    final String appID;
    final String orderID;
    final String applySale;
    final String currencyUnit;
    final float originalPrice;
    final String orderItems;
    final PayResultListener resultListener;
    final LoginCallback loginCallback;
    final RegisterCallback registerCallback;

    SubmitClickListener(RegisterDialog owner, Context context, String appID, String orderID, String applySale,
                        String currencyUnit, float originalPrice, String orderItems, PayResultListener resultListener,
                        LoginCallback loginCallback, RegisterCallback registerCallback) {
        this.owner = owner;
        this.context = context;
        this.appID = appID;
        this.orderID = orderID;
        this.applySale = applySale;
        this.currencyUnit = currencyUnit;
        this.originalPrice = originalPrice;
        this.orderItems = orderItems;
        this.resultListener = resultListener;
        this.loginCallback = loginCallback;
        this.registerCallback = registerCallback;
    }

    @Override
    public void onClick(View v) {
        //抖动动画效果
        TranslateAnimation shakeAnim = new TranslateAnimation(0, 10, 0, 0);
        shakeAnim.setDuration(1000);
        shakeAnim.setInterpolator(new CycleInterpolator(10));

        owner.account = owner.accountInput.getText().toString();
        owner.password = owner.passwordInput.getText().toString();

        if (!DeviceInfo.getInstance(context).isNotEmpty(owner.account)) {
            owner.accountInput.startAnimation(shakeAnim);
            Toast.makeText(context, "账号不能为空！", Toast.LENGTH_LONG).show();
        } else if (!DeviceInfo.getInstance(context).isValidUsername(owner.account)) {
            owner.accountInput.startAnimation(shakeAnim);
            Toast.makeText(context, "账号中不能包含特殊字符，请重新输入", Toast.LENGTH_LONG).show();
        } else if (owner.account.length() < 6) {
            owner.accountInput.startAnimation(shakeAnim);
            Toast.makeText(context, "账号长度至少6位，请重新输入！", Toast.LENGTH_LONG).show();
        } else if (owner.account.length() > 30) {
            owner.accountInput.startAnimation(shakeAnim);
            Toast.makeText(context, "账号长度最多30位,请重新输入", Toast.LENGTH_LONG).show();
        } else if (!DeviceInfo.getInstance(context).isNotEmpty(owner.password)) {
            owner.passwordInput.startAnimation(shakeAnim);
            Toast.makeText(context, "密码不能为空！", Toast.LENGTH_LONG).show();
        } else if (owner.password.length() < 6) {
            owner.passwordInput.startAnimation(shakeAnim);
            Toast.makeText(context, "密码长度至少6位，请重新输入！", Toast.LENGTH_LONG).show();
        } else if (owner.password.length() > 30) {
            owner.passwordInput.startAnimation(shakeAnim);
            Toast.makeText(context, "密码长度最多30位，请重新输入", Toast.LENGTH_LONG).show();
        } else if (!DeviceInfo.getInstance(context).isAlphanumeric(owner.password)) {
            owner.passwordInput.startAnimation(shakeAnim);
            Toast.makeText(context, "密码只能为数字或字母，请重新输入", Toast.LENGTH_LONG).show();
        } else {
            PayInfo payInfo = new PayInfo();
            payInfo.setValue(owner.account);
            payInfo.setRemark(owner.password);
            // 注册-异步任务
            new RegisterTask(owner.dialog, context, payInfo, appID, orderID, applySale, currencyUnit,
                    originalPrice, orderItems, resultListener, loginCallback, registerCallback).execute();
        }
    }
}
