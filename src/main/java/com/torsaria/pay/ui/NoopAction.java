package com.torsaria.pay.ui;

class NoopAction implements ActionCallback {

	private LoginView owner;

	NoopAction(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		// do nothing
	}

}
