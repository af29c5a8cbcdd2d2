package com.torsaria.pay.ui;

class DefaultCallback implements ActionCallback {
	final PayDialogBuilder holder;

	DefaultCallback(PayDialogBuilder paramPayDialogBuilder) {
		this.holder = paramPayDialogBuilder;
	}

	@Override
	public void execute() {
	}
}
