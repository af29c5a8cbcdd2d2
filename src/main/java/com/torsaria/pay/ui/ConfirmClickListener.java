package com.torsaria.pay.ui;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.PayView;

class ConfirmClickListener implements View.OnClickListener {
	final PaySuccessView owner;
	final Fragment fragment;
	final String resultCode;
	final PayResultListener resultListener;
	final Context context;
	final String orderId;
	final String message;
	final float amount;
	final String productName;
	
	
	ConfirmClickListener(PaySuccessView owner, Fragment fragment,
			String resultCode, PayResultListener resultListener, Context context,
			String orderId, String message, float amount, String productName) {
		this.owner = owner;
		this.fragment = fragment;
		this.resultCode = resultCode;
		this.resultListener = resultListener;
		this.context = context;
		this.orderId = orderId;
		this.message = message;
		this.amount = amount;
		this.productName = productName;
	}


	@Override
	public void onClick(View view) {
		// 关闭所有PayFragment
		PayDialogFragment.dismissFragment((DialogFragment) fragment.getParentFragment());
		
		Log.e("pay", resultCode);
		// 结果为"1"时，返回支付成功的结果
		if ("1".equals(resultCode)) {
			// 返回结果
			if (resultListener != null) {
				try {
					resultListener.onPayFinish(context, orderId, 0, message,
							5, amount, productName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Log.e("pay", "回调函数为空！");
				try {
					PayView.getPayResultListener().onPayFinish(context, orderId, 0, message,
							5, amount, productName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		// 其他结果返回11
		else {
			// 返回结果
			if (resultListener != null) {
				resultListener.onPayFinish(context, orderId, 11, message,
						5, 0, productName);
				} else {
					try {
						PayView.getPayResultListener().onPayFinish(context, orderId, 11, message,
								5, 0, productName);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		}
	}

}
