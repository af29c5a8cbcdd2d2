package com.torsaria.pay.ui;

import android.app.AlertDialog;
import android.view.View;

class AccountItemDeleteListener implements View.OnClickListener {
    final AccountListAdapter owner;
    final int position;

    AccountItemDeleteListener(AccountListAdapter outer, int position) {
        this.owner = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setTitle("提示");
        builder.setMessage("您确定要删除账号" + owner.accounts.get(position) + "吗？");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.setNeutralButton("取消", new DeleteCancelListener(this));
        builder.show();
    }
}
