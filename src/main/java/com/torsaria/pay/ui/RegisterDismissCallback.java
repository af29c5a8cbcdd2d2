package com.torsaria.pay.ui;

class RegisterDismissCallback implements ActionCallback {

    final RegisterDialog owner;

    RegisterDismissCallback(RegisterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (null != owner.dialog && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
        owner.registering = false;
    }
}
