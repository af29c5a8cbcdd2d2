package com.torsaria.pay.ui;

class EmptyCallback implements ActionCallback {
    final LoginPanel owner;

    EmptyCallback(LoginPanel outer) {
        this.owner = outer;
    }

    @Override
    public void execute() {
    }
}
