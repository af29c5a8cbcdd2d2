package com.torsaria.pay.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener  {
	final PayDialogFragment owner;
	
	DismissDialogListener(PayDialogFragment payDialogFragment) {
		this.owner = payDialogFragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

	}
}
