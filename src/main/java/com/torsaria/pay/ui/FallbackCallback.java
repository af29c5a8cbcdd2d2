package com.torsaria.pay.ui;

class FallbackCallback implements ActionCallback 
{
	final PayDialogBuilder holder;

	FallbackCallback(PayDialogBuilder paramPayDialogBuilder) {
		this.holder = paramPayDialogBuilder;
	}

	@Override
	public void execute() {
	}
}
