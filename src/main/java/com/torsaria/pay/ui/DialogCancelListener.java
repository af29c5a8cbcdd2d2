/*
 * When the dialog is cancelled, runs the callback held by the DialogKeyListener that installed
 * this listener.
 */
package com.torsaria.pay.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final DialogKeyListener keyListener;

	DialogCancelListener(DialogKeyListener keyListener) {
		this.keyListener = keyListener;
	}

	public void onCancel(DialogInterface dialogInterface) {
		this.keyListener.callback.execute();
	}
}
