package com.torsaria.pay.ui;

import android.app.AlertDialog;
import android.view.View;

class AccountDeleteListener implements View.OnClickListener {

        final int position;
        final AccountAdapter adapter;

        AccountDeleteListener(AccountAdapter adapter, int position){
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder=new AlertDialog.Builder(adapter.context);
            builder.setTitle("提示");
            builder.setMessage("您确定要删除账号"+ adapter.accounts.get(position)+"吗？");
            builder.setPositiveButton("确定", new AccountDeleteConfirmListener(this));
            builder.setNeutralButton("取消", new CancelListener(this));
            builder.show();
        }

    }
