package com.torsaria.pay.ui;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final ViewFactory builder;
	final ActionCallback callback;

	ClearClickListener(ViewFactory paramViewFactory,
			ActionCallback paramActionCallback) {
		this.builder = paramViewFactory;
		this.callback = paramActionCallback;
	}

	public void onClick(View view) {
			this.callback.execute();
	}
}
