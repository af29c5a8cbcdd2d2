package com.torsaria.pay.ui;

class ResetFlagCallback implements ActionCallback {

    final WalletRegisterDialog owner;

    ResetFlagCallback(WalletRegisterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        owner.registering = false;
    }
}
