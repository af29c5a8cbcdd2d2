/*
 * Forwards a click on the title bar's back icon to the ActionCallback given at construction and
 * does nothing else.
 */
package com.torsaria.pay.ui;

import android.view.View;

class TitleCloseClickListener implements View.OnClickListener {
	final ViewFactory builder;
	final ActionCallback callback;

	TitleCloseClickListener(ViewFactory builder,
			ActionCallback callback) {
		this.builder = builder;
		this.callback = callback;
	}

	public void onClick(View view) {
			this.callback.execute();
	}
}
