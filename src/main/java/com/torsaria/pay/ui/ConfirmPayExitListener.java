package com.torsaria.pay.ui;

import android.content.DialogInterface;

class ConfirmPayExitListener implements DialogInterface.OnClickListener {
	final PayDialogFragment owner;

	ConfirmPayExitListener(PayDialogFragment owner) {
		super();
		this.owner = owner;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.getDialog().cancel();

	}
}
