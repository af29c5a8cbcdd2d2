package com.torsaria.pay.ui;

import android.content.Context;
import android.widget.Toast;

import com.torsaria.pay.PayTools;
import com.torsaria.pay.PayView;

class RechargeResultHandler implements PayStatusCallback {
    final PayFragment owner;

    RechargeResultHandler(PayFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPayStatus(Context context, int status, String message, String amount, String balance, String orderNo, int payType) {
        if (status == 0) {
            String finalBalance;
            String finalAmount;

            if (owner.balanceText != null) {
                if (PayTools.isNull(amount)) {
                    amount = "0";
                }
                if (PayTools.isNull(balance)) {
                    balance = "0";
                }
                try {
                    PayFragment.balance = Float.parseFloat(balance);
                    owner.balanceText.setText("￥" + PayTools.getDecFormat(PayFragment.balance));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                if (new PayDialogFragment().getPagerAdapter() != null) {
                    new PayDialogFragment().getPagerAdapter().notifyDataSetChanged();
                }
                Toast.makeText(context, "充值成功 " + amount + " 元", Toast.LENGTH_SHORT).show();

                finalBalance = balance;
                finalAmount = amount;
            } else {
                finalBalance = balance;
                finalAmount = amount;
            }

            try {
                new PayView().getMyBalancePayResultListener()
                        .onPayStatus(context, status, message, finalAmount, finalBalance, orderNo, payType);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
