package com.torsaria.pay.ui;

class ClearPasswordAction implements ActionCallback {

	private LoginView owner;

	ClearPasswordAction(LoginView owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		owner.passwordInput.setText("");
	}

}
