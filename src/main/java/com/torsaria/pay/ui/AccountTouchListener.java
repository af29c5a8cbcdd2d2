package com.torsaria.pay.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class AccountTouchListener implements View.OnTouchListener {

    final RegisterDialog owner;
    final Context context;

    AccountTouchListener(RegisterDialog owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        owner.account = owner.accountInput.getText().toString();
        owner.password = owner.passwordInput.getText().toString();
        if (e.getAction() == MotionEvent.ACTION_DOWN && !owner.registering) {
            if (!DeviceInfo.getInstance(context).isNotEmpty(owner.account)) {
                Toast.makeText(context, "账号不能为空！", Toast.LENGTH_LONG).show();
            } else if (!DeviceInfo.getInstance(context).isValidUsername(owner.account)) {
                Toast.makeText(context, "账号中不能包含特殊字符，请重新输入", Toast.LENGTH_LONG).show();
            } else if (owner.account.length() < 6) {
                Toast.makeText(context, "账号长度至少六位，请重新输入！", Toast.LENGTH_LONG).show();
            } else if (owner.account.length() > 30) {
                Toast.makeText(context, "账号长度最多30位,请重新输入", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }
}
