/*
 * An ActionCallback whose execute does nothing, so invoking it has no effect.
 */
package com.torsaria.pay.ui;

class FallbackCallback implements ActionCallback 
{
	final PayDialogBuilder holder;

	FallbackCallback(PayDialogBuilder holder) {
		this.holder = holder;
	}

	@Override
	public void execute() {
	}
}
