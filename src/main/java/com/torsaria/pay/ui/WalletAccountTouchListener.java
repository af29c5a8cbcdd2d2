package com.torsaria.pay.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class WalletAccountTouchListener implements View.OnTouchListener
{
	final WalletRegisterDialog form;
	final Context context;
	
	
	WalletAccountTouchListener(WalletRegisterDialog form, Context context) {
		this.form = form;
		this.context = context;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		form.account = form.accountInput.getText().toString();
		form.password = form.passwordInput.getText().toString();

		if (event.getAction() == MotionEvent.ACTION_DOWN && !form.registering)
		{
			if(!DeviceInfo.getInstance(context).isNotEmpty(form.account)) //账号是否为空
			{
				Toast.makeText(context, "账号不能为空！", Toast.LENGTH_SHORT).show();
			}
			else if(form.account.length() < 6)  //长度是否少于6位
			{
				Toast.makeText(context, "账号长度至少六位，请重新输入！", Toast.LENGTH_SHORT).show();
			}
			else if(!DeviceInfo.getInstance(context).isValidUsername(form.account))//账号是否包含特殊字符
			{
				Toast.makeText(context, "账号中包含特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
			}
			else if(form.account.length() > 30)  //长度是否大于30位
			{
				Toast.makeText(context, "账号长度最多30位,请重新输入", Toast.LENGTH_SHORT).show();
			}
		}
		
		return false;
	}

}
