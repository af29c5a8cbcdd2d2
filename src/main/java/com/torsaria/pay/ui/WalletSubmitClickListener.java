package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

class WalletSubmitClickListener implements View.OnClickListener
{
	final WalletRegisterDialog form;
	final Context context;
	final LoginCallback loginCallback;
	final RegisterCallback registerCallback;
	
	
	WalletSubmitClickListener(WalletRegisterDialog form, Context context,
			LoginCallback loginCallback, RegisterCallback registerCallback) {
		this.form = form;
		this.context = context;
		this.loginCallback = loginCallback;
		this.registerCallback = registerCallback;
	}


	@Override
	public void onClick(View v) {
		TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
		animation.setDuration(1000);
		animation.setInterpolator(new CycleInterpolator(10));

		form.account = form.accountInput.getText().toString();
		form.password = form.passwordInput.getText().toString();
		
		if(!DeviceInfo.getInstance(context).isNotEmpty(form.account)) //账号是否为空,如果为空，则提示，并返回
		{
			form.accountInput.startAnimation(animation);
			Toast.makeText(context, "账号不能为空！", Toast.LENGTH_SHORT).show();
		}
		else if(!DeviceInfo.getInstance(context).isValidUsername(form.account))//账号是否包含特殊字符
		{
			form.accountInput.startAnimation(animation);
			Toast.makeText(context, "账号中包含特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
		}
		else if(form.account.length() < 6)  //长度是否少于6位
		{
			form.accountInput.startAnimation(animation);
			Toast.makeText(context, "账号长度至少6位，请重新输入！", Toast.LENGTH_SHORT).show();
		}
		else if(!DeviceInfo.getInstance(context).isValidUsername(form.account))//账号是否包含特殊字符
		{
			form.accountInput.startAnimation(animation);
			Toast.makeText(context, "账号中包含特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
		}
		else if(form.account.length() > 30)  //长度是否大于30位
		{
			form.accountInput.startAnimation(animation);
			Toast.makeText(context, "账号长度最多30位,请重新输入", Toast.LENGTH_SHORT).show();
		}
		else if(!DeviceInfo.getInstance(context).isNotEmpty(form.password)) //密码是否为空
		{
			form.passwordInput.startAnimation(animation);
			Toast.makeText(context, "密码不能为空！", Toast.LENGTH_SHORT).show();
		}
		else if(form.password.length() < 6)  //密码长度是否少于6位
		{
			form.passwordInput.startAnimation(animation);
			Toast.makeText(context, "密码长度至少6位，请重新输入！", Toast.LENGTH_SHORT).show();
		}
		else if(form.password.length() > 30)  //长度是否大于30位
		{
			form.passwordInput.startAnimation(animation);
			Toast.makeText(context, "密码长度最多30位，请重新输入", Toast.LENGTH_SHORT).show();
		}
		else if(!DeviceInfo.getInstance(context).isAlphanumeric(form.password))  //密码无效
		{
			form.passwordInput.startAnimation(animation);
			Toast.makeText(context, "密码只能为数字或字母，请重新输入", Toast.LENGTH_SHORT).show();
		}
		else
		{
			PayInfo payInfo = new PayInfo();   //向服务器发送请求
			payInfo.setValue(form.account);
			payInfo.setRemark(form.password);
			(new RegisterTask(null, context, payInfo, loginCallback, registerCallback)).execute();
		}
	}

}
