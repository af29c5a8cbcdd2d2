package com.torsaria.pay.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torsaria.pay.Constants;

import java.util.List;

class AccountDeleteConfirmListener implements DialogInterface.OnClickListener {


		private AccountDeleteListener owner;

		AccountDeleteConfirmListener(AccountDeleteListener accountDeleteListener) {
			this.owner = accountDeleteListener;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (new FileStorage(owner.adapter.context).listFileNames(new FileStorage(
					owner.adapter.context).getFilesPath()).size() > 0){
				FileStorage fs = new FileStorage(
						owner.adapter.context);
				fs.deleteFile((String) owner.adapter.accounts.get(owner.position));
				SharedPreferences preferences = owner.adapter.context.getSharedPreferences(
                        UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),Context.MODE_PRIVATE);
				String curAccount = preferences.getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
				//判断删除的文件是否为默认记住的账号，如果是在删除掉的同时删除该账号信息，防止下次登陆显示已经删除的账号在账号输入框
				if(((String) owner.adapter.accounts.get(owner.position)).equals(curAccount)){
					SharedPreferences.Editor editor = preferences.edit();
		            editor.putString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
		            editor.putString(UrlDecoder.decodeUrl(Constants.KEY_PASSWORD), "");
		            editor.commit();
				}
				owner.adapter.owner.accountPopup.dismiss();
			}
			List showAccounts = new FileStorage(owner.adapter.context).listFileNames(new FileStorage(
					owner.adapter.context).getFilesPath());
			if (showAccounts.size() > 0) {
				owner.adapter.accountInput.setText((CharSequence) showAccounts.get(showAccounts.size() - 1));
				FileStorage fs = new FileStorage(
						owner.adapter.context);
				String pw = fs.readFirstField((String) showAccounts.get(showAccounts.size() - 1));
				owner.adapter.passwordInput.setText(pw);
				owner.adapter.owner.showAccountPopup(owner.adapter.context, showAccounts,
						owner.adapter.owner.accountInput, owner.adapter.owner.passwordInput);
				owner.adapter.owner.accountPopup.showAsDropDown(owner.adapter.owner.accountInput);
			} else {
				owner.adapter.accountInput.setText("");
				owner.adapter.passwordInput.setText("");
				owner.adapter.owner.accountPopup.dismiss();
				owner.adapter.owner.accountPopup = null;
			}
		}
	}
