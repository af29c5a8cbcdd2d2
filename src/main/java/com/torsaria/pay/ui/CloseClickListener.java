package com.torsaria.pay.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final RegisterDialog owner;

    CloseClickListener(RegisterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.dialog && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
        owner.registering = false;
    }
}
