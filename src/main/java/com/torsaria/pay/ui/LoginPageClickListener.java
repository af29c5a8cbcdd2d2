package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class LoginPageClickListener implements View.OnClickListener {
	
	private LoginView owner;
	private Context context;
	private LoginCallback callback;

	LoginPageClickListener(LoginView loginView, Context context, LoginCallback callback) {
		this.owner = loginView;
		this.context = context;
		this.callback = callback;

	}

	@Override
	public void onClick(View v) {
		String account = owner.accountInput.getText().toString();
		String password = owner.passwordInput.getText().toString();
		if (account == null || "".equals(account)) {
			Toast.makeText(context, "请选择账号",
					Toast.LENGTH_SHORT).show();
		} else if (password == null || "".equals(password)) {
			Toast.makeText(context, "请输入密码",
					Toast.LENGTH_SHORT).show();
		} else if (!DeviceInfo.getInstance(context).isValidUsername(account)) {
			Toast.makeText(context, "账号中包含特殊字符，请重新输入",
					Toast.LENGTH_SHORT).show();
		} else if (account.length() < 6) {
			Toast.makeText(context, "账号长度至少6位，请重新输入！",
					Toast.LENGTH_SHORT).show();
		} else if (account.length() > 30) {
			Toast.makeText(context, "账号长度最大30位，请重新输入",
					Toast.LENGTH_SHORT).show();
		} else if (password.length() < 6) {
			Toast.makeText(context, "密码长度至少6位，请重新输入！",
					Toast.LENGTH_SHORT).show();
		} else if (password.length() > 30) {
			Toast.makeText(context, "密码长度最大30位，请重新输入",
					Toast.LENGTH_SHORT).show();
		} else if (!DeviceInfo.getInstance(context).isAlphanumeric(password)) {
			Toast.makeText(context, "密码只能为数字或字母，请重新输入",
					Toast.LENGTH_SHORT).show();
		} else {
			PayInfo loginParams = new PayInfo();

			loginParams.setValue(account);
			loginParams.setRemark(password);

			LoginTask loginTask = new LoginTask(context,
					loginParams, this.callback);
			loginTask.execute(new Void[] {});

		}
	}

}
