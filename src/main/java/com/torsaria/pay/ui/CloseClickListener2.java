package com.torsaria.pay.ui;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
	final ViewFactory builder;
	final ActionCallback callback;

	CloseClickListener2(ViewFactory paramViewFactory,
			ActionCallback callback) {
		this.builder = paramViewFactory;
		this.callback = callback;
	}

	public void onClick(View view) {
			this.callback.execute();
	}
}
