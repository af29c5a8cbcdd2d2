package com.torsaria.pay.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torsaria.pay.Constants;

import java.util.List;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final AccountItemDeleteListener owner;

    DeleteConfirmListener(AccountItemDeleteListener outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileStorage fs = new FileStorage(owner.owner.context);
        List fileList = fs.listFileNames(new FileStorage(owner.owner.context).getFilesPath());

        if (fileList.size() > 0) {
            FileStorage fs2 = new FileStorage(owner.owner.context);
            fs2.deleteFile((String) owner.owner.accounts.get(owner.position));

            SharedPreferences prefs = owner.owner.context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="), Context.MODE_PRIVATE);
            String lastAccount = prefs.getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");

            if (((String) owner.owner.accounts.get(owner.position)).equals(lastAccount)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
                editor.putString(UrlDecoder.decodeUrl(Constants.KEY_PASSWORD), "");
                editor.commit();
            }

            owner.owner.owner.accountPopup.dismiss();
        }

        FileStorage fs2 = new FileStorage(owner.owner.context);
        List fileList2 = fs2.listFileNames(new FileStorage(owner.owner.context).getFilesPath());

        if (fileList2.size() > 0) {
            owner.owner.accountInput.setText((CharSequence) fileList2.get(fileList2.size() - 1));
            FileStorage fs3 = new FileStorage(owner.owner.context);
            String pwd = fs3.readFirstField((String) fileList2.get(fileList2.size() - 1));
            owner.owner.passwordInput.setText(pwd);

            owner.owner.owner.showAccountDropdown(owner.owner.context, fileList2, owner.owner.owner.accountInput, owner.owner.owner.passwordInput);
            owner.owner.owner.accountPopup.showAsDropDown(owner.owner.owner.accountInput);
        } else {
            owner.owner.accountInput.setText("");
            owner.owner.passwordInput.setText("");
            owner.owner.owner.accountPopup.dismiss();
            owner.owner.owner.accountPopup = null;
        }
    }
}
