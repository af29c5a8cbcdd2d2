package com.torsaria.pay.ui;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

	private AccountDeleteListener owner;
	CancelListener(AccountDeleteListener accountDeleteListener) {
		this.owner = accountDeleteListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (owner.adapter.owner.accountPopup != null && owner.adapter.owner.accountPopup.isShowing())
			owner.adapter.owner.accountPopup.dismiss();
	}

}
