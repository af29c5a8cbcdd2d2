package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener 
{
	final ViewFactory builder;
	final Dialog dialog;
	final ActionCallback callback;

	DialogKeyListener(ViewFactory paramViewFactory, Dialog paramDialog,
			ActionCallback callback) {
		this.builder = paramViewFactory;
		this.dialog = paramDialog;
		this.callback = callback;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if ((this.dialog.isShowing()) && (keyCode == 4)
				&& (event.getAction() == 0)) {
			this.dialog
					.setOnCancelListener(new DialogCancelListener(this));

		}
		return false;
	}
}
