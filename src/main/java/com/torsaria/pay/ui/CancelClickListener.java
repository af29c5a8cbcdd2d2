package com.torsaria.pay.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final WaitDialog owner;

    CancelClickListener(WaitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.dialog && owner.dialog.isShowing()) {
            owner.dialog.cancel();
        }
    }
}
