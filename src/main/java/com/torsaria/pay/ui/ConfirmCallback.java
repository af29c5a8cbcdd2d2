package com.torsaria.pay.ui;

class ConfirmCallback implements ActionCallback
{
	final PaySuccessView owner;

	ConfirmCallback(PaySuccessView owner) {
		this.owner = owner;
	}
	
	@Override
	public void execute() {
	}
}
