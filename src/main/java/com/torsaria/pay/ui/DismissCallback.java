package com.torsaria.pay.ui;

class DismissCallback implements ActionCallback {

    final WaitDialog owner;

    DismissCallback(WaitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (null != owner.dialog && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
    }
}
