package com.torsaria.pay.ui;

import android.view.View;

class AccountItemClickListener implements View.OnClickListener {
    final AccountListAdapter owner;
    final int position;

    AccountItemClickListener(AccountListAdapter outer, int position) {
        this.owner = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.accountInput.setText((CharSequence) owner.accounts.get(position));
        FileStorage fileStorage = new FileStorage(owner.context);
        String password = fileStorage.readFirstField((String) owner.accounts.get(position));
        owner.passwordInput.setText(password);
        owner.owner.accountPopup.dismiss();
    }
}
