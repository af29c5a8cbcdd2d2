package com.torsaria.pay.ui;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
	final PayDialogFragment owner;
	
	ConfirmExitListener(PayDialogFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.getDialog().cancel();

	}
}
