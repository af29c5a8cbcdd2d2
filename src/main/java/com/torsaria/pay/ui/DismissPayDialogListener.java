package com.torsaria.pay.ui;

import android.content.DialogInterface;

class DismissPayDialogListener implements DialogInterface.OnClickListener{

	final PayDialogFragment owner;

	DismissPayDialogListener(PayDialogFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

	}
}
