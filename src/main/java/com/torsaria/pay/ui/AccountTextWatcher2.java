package com.torsaria.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 同步钱包注册页的账号
 */
class AccountTextWatcher2 implements TextWatcher {

	final WalletRegisterDialog form;

	AccountTextWatcher2(WalletRegisterDialog form) {
		this.form = form;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		form.account = s.toString();
	}
}
