package com.torsaria.pay.ui;

class CloseCallback implements ActionCallback
{
	final PayDialogBuilder owner;

	CloseCallback(PayDialogBuilder owner) {
		this.owner = owner;
	}
	
	@Override
	public void execute() {
	}
}
