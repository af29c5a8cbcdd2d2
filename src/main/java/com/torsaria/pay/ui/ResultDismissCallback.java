package com.torsaria.pay.ui;

class ResultDismissCallback implements ActionCallback {

    final RegisterDialog owner;

    ResultDismissCallback(RegisterDialog owner) {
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
