package com.torsaria.pay.ui;

import android.content.Context;

import com.torsaria.pay.PayResultListener;

class PayFinishAction implements ActionCallback {

	private PayDialogBuilder owner;
	private String result;
	private PayResultListener payResultListener;
	private Context context;
	private String orderNum;
	private String name;
	private float money;
	private String desc;

	PayFinishAction(PayDialogBuilder payDialogBuilder, String result, PayResultListener payResultListener, Context context, String orderNum, String name, float money, String desc) {
		this.owner = payDialogBuilder;
		this.result = result;
		this.payResultListener = payResultListener;
		this.context = context;
		this.orderNum = orderNum;
		this.name = name;
		this.money = money;
		this.desc = desc;
	}


	@Override
	public void execute() {
		if(owner.dialog != null && owner.dialog.isShowing()){
			owner.dialog.cancel();
		}
		if("1".equals(result))
		{
			// 支付成功
			if (payResultListener != null)
			{
				payResultListener.onPayFinish(context, orderNum, 0, name,
						3, money, desc);
			}
		}
		else
		{
			//支付失败，或者取消
			if(payResultListener != null){
				payResultListener.onPayFinish(context, orderNum, 11, name, 3, 0, desc);
			}
			//支付失败时关闭支付页
			PayConnectHelper.getInstance(context).closePayView(context);
		}
	}

}
