package com.torsaria.pay.ui;

import android.text.Editable;

/**
 * 同步钱包注册页的账号
 */
class WalletAccountTextWatcher extends AccountTextWatcher {

	final WalletRegisterDialog form;

	WalletAccountTextWatcher(WalletRegisterDialog form) {
		super(null, null);
		this.form = form;
	}

	@Override
	public void afterTextChanged(Editable s) {
		form.account = s.toString();
	}
}
