package com.torsaria.pay.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

class TogglePopupAction implements ActionCallback {

	private LoginView owner;
	private Context context;

	TogglePopupAction(LoginView owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void execute() {
		FileStorage fs = new FileStorage(context);
		/** 读取用来显示到页面的账号list */
		List<String> showAccounts = fs.listFileNames(fs.getFilesPath());
		
		if (owner.accountPopup != null && showAccounts.size() > 0) {
			if (!owner.accountPopup.isShowing())
				owner.accountPopup.showAsDropDown(owner.accountInput);
			else
				owner.accountPopup.dismiss();
		} else if (showAccounts.size() > 0) {
			owner.showAccountPopup(context, showAccounts, owner.accountInput, owner.passwordInput);
			if (!owner.accountPopup.isShowing())
				owner.accountPopup.showAsDropDown(owner.accountInput);
			else
				owner.accountPopup.dismiss();
		} else {
			Toast.makeText(context,
					"您好，暂时没有用户供您选择", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
