package com.torsaria.pay.ui;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final AccountItemDeleteListener owner;

    DeleteCancelListener(AccountItemDeleteListener outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.owner.owner.accountPopup != null && owner.owner.owner.accountPopup.isShowing()) {
            owner.owner.owner.accountPopup.dismiss();
        }
    }
}
