package com.torsaria.pay.ui;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final RechargeClickListener owner;

    FinishActivityClickListener(RechargeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.outer.getActivity().finish();
    }
}
