/*
 * Watches key events on a dialog. On a back-key press while the dialog is showing, it installs a
 * cancel listener so that the cancel which follows runs the callback.
 */
package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener 
{
	final ViewFactory builder;
	final Dialog dialog;
	final ActionCallback callback;

	DialogKeyListener(ViewFactory builder, Dialog dialog,
			ActionCallback callback) {
		this.builder = builder;
		this.dialog = dialog;
		this.callback = callback;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returns false in every case, so the dialog still handles the back key itself. That
		// default handling cancels a cancelable dialog, which then fires the listener installed
		// here.
		if ((this.dialog.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			this.dialog
					.setOnCancelListener(new DialogCancelListener(this));

		}
		return false;
	}
}
