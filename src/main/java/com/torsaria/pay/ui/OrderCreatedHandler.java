package com.torsaria.pay.ui;

import android.content.Context;

class OrderCreatedHandler implements PayResultCallback {
	final PayDialogFragment owner;

	OrderCreatedHandler(PayDialogFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onResult(Context context, String orderId, int payType,
			String statu, int code, float amount, String productName) {
		try {
			PayDialogFragment.resultFragment = PaySuccessFragment.newInstance(context, orderId, "" + payType,
					statu, "" + code, amount, productName, PayDialogFragment.payResultListener);
			PayDialogFragment.pagerAdapter.notifyDataSetChanged();
			PayDialogFragment.viewPager.setCurrentItem(3, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
