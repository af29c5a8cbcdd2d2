package com.torsaria.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 账号输入框改变时执行回调（清空密码），或同步注册框的账号
 */
class AccountTextWatcher implements TextWatcher {

	final ActionCallback callback;
	final RegisterDialog owner;

	AccountTextWatcher(ViewFactory builder, ActionCallback callback) {
		this.callback = callback;
		this.owner = null;
	}

	AccountTextWatcher(RegisterDialog owner) {
		this.callback = null;
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (callback != null) {
			callback.execute();
		}
		if (owner != null) {
			owner.account = s.toString();
		}
	}
}
