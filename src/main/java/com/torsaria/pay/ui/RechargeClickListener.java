package com.torsaria.pay.ui;

import android.app.AlertDialog;
import android.view.View;

import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayTools;

import java.util.List;

class RechargeClickListener implements View.OnClickListener {
    final PayFragment outer;
    String orderNo;
    String userName;
    String walletTitle;
    float amount;
    String payName;
    String description;
    String rechargeTitle;
    String note;
    int payType;
    List accounts;

    RechargeClickListener(PayFragment outer, int payType, List accounts) {
        this.outer = outer;
        orderNo = "";
        userName = "";
        walletTitle = "";
        amount = 0.0F;
        payName = "";
        description = "";
        rechargeTitle = "";
        note = "";
        this.payType = payType;
        this.accounts = accounts;
        amount = PayFragment.defaultAmount;
        payName = PayConnect.PAY_NAME;
        FileStorage storage = new FileStorage(outer.getActivity());
        userName = storage.readSecondField(payName);
        walletTitle = "余额钱包";
        rechargeTitle = "余额钱包充值";
        note = "";
    }

    @Override
    public void onClick(View view) {
        orderNo = "" + System.currentTimeMillis();
        if (PayTools.isNull(orderNo)) {
            AlertDialog dialog = new AlertDialog.Builder(outer.getActivity()).setTitle("提示").setMessage("订单已超时，请返回重试").setPositiveButton("确定", new FinishActivityClickListener(this)).create();
            dialog.show();
        } else {
            switch (payType) {
                case 0:
                    PayFragment.startRecharge(this.outer, this.outer.getActivity(), this.orderNo, this.userName, this.amount, this.walletTitle, this.rechargeTitle, this.note, PayFragment.getPayChannel(), this.payType, this.accounts);
                    break;
                case 1:
                    PayFragment.startRecharge(this.outer, this.outer.getActivity(), this.orderNo, this.userName, this.amount, this.walletTitle, this.rechargeTitle, this.note, PayFragment.getPayChannel(), this.payType, this.accounts);
                    break;
                case 2:
                    PayFragment.startRecharge(this.outer, this.outer.getActivity(), this.orderNo, this.userName, this.amount, this.walletTitle, this.rechargeTitle, this.note, PayFragment.getPayChannel(), this.payType, this.accounts);
                    break;
                case 3:
                    PayFragment.startRecharge(this.outer, this.outer.getActivity(), this.orderNo, this.userName, this.amount, this.walletTitle, this.rechargeTitle, this.note, PayFragment.getPayChannel(), this.payType, this.accounts);
                    break;
                case 4:
                    PayFragment.startRecharge(this.outer, this.outer.getActivity(), this.orderNo, this.userName, this.amount, this.walletTitle, this.rechargeTitle, this.note, PayFragment.getPayChannel(), this.payType, this.accounts);
                    break;
            }
        }
    }
}
