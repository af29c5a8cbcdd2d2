package com.torsaria.pay.ui;

class DialogCanceller implements ActionCallback {
    final PayDialogBuilder owner;

    DialogCanceller(PayDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
    }
}
