package com.torsaria.pay.ui;

class ClearPasswordCallback implements ActionCallback {
    final LoginPanel owner;

    ClearPasswordCallback(LoginPanel outer) {
        this.owner = outer;
    }

    @Override
    public void execute() {
        owner.passwordInput.setText("");
    }
}
