package com.torsaria.pay.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

class AccountDropdownToggle implements ActionCallback {
    final LoginPanel owner;
    final Context context;

    AccountDropdownToggle(LoginPanel owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void execute() {
        FileStorage fileStorage = new FileStorage(context);
        List accounts = fileStorage.listFileNames(new FileStorage(context).getFilesPath());

        if (owner.accountPopup == null || accounts.size() <= 0) {
            if (accounts.size() > 0) {
                owner.showAccountDropdown(context, accounts, owner.accountInput, owner.passwordInput);

                if (!owner.accountPopup.isShowing()) {
                    owner.accountPopup.showAsDropDown(owner.accountInput);
                } else {
                    owner.accountPopup.dismiss();
                }
            } else {
                Toast.makeText(context, "您好，暂时没有用户供您选择", Toast.LENGTH_SHORT).show();
            }
        } else if (!owner.accountPopup.isShowing()) {
            owner.accountPopup.showAsDropDown(owner.accountInput);
        } else {
            owner.accountPopup.dismiss();
        }
    }
}
