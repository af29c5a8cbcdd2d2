/*
 * On click, cancels the holder's dialog, but only when the dialog exists and is showing.
 */
package com.torsaria.pay.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener 
{
	final PayDialogBuilder holder;

	DismissClickListener(PayDialogBuilder holder) {
		this.holder = holder;
	}

	public void onClick(View view) {
		if ((this.holder.dialog != null)
				&& (this.holder.dialog.isShowing()))
			this.holder.dialog.cancel();
	}
}
