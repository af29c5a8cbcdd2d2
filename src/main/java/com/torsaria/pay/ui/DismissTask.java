package com.torsaria.pay.ui;

import java.util.TimerTask;

class DismissTask extends TimerTask {

    final WaitDialog owner;

    DismissTask(WaitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (null != owner.dialog && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
    }
}
