package com.torsaria.pay.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final DialogKeyListener keyListener;

	DialogCancelListener(DialogKeyListener paramDialogKeyListener) {
		this.keyListener = paramDialogKeyListener;
	}

	public void onCancel(DialogInterface dialogInterface) {
		this.keyListener.callback.execute();
	}
}
