/*
 * An ActionCallback whose execute does nothing, so invoking it has no effect.
 */
package com.torsaria.pay.ui;

class DefaultCallback implements ActionCallback {
	final PayDialogBuilder holder;

	DefaultCallback(PayDialogBuilder holder) {
		this.holder = holder;
	}

	@Override
	public void execute() {
	}
}
