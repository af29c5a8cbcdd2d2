package com.torsaria.pay.ui;

import android.content.Context;

class PayResultHandler implements PayResultCallback {
	final PayDialogFragment owner;

	PayResultHandler(PayDialogFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onResult(Context context, String orderId, int resultCode,
			String message, int payType, float amount, String productName) {
		try {
			PayDialogFragment.resultFragment = PaySuccessFragment.newInstance(context, orderId, "" + resultCode,
					message, "" + payType, amount, productName, PayDialogFragment.payResultListener);
			PayDialogFragment.pagerAdapter.notifyDataSetChanged();
			PayDialogFragment.viewPager.setCurrentItem(3, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
