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
	final String payType;
	final PayResultListener resultListener;
	final Context context;
	final String orderId;
	final String tradeNo;
	final float amount;
	final String extraInfo;
	
	
	ConfirmClickListener(PaySuccessView owner, Fragment fragment,
			String payType, PayResultListener resultListener, Context context,
			String orderId, String tradeNo, float amount, String extraInfo) {
		this.owner = owner;
		this.fragment = fragment;
		this.payType = payType;
		this.resultListener = resultListener;
		this.context = context;
		this.orderId = orderId;
		this.tradeNo = tradeNo;
		this.amount = amount;
		this.extraInfo = extraInfo;
	}


	@Override
	public void onClick(View view) {
		// 关闭所有PayFragment
		PayDialogFragment.dismissFragment((DialogFragment) fragment.getParentFragment());
		
		Log.e("pay", payType);
		// 支付类型为"1"时，返回支付成功的结果
		if ("1".equals(payType)) {
			// 返回结果
			if (resultListener != null) {
				try {
					resultListener.onPayFinish(context, orderId, 0, tradeNo,
							5, amount, extraInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Log.e("pay", "回调函数为空！");
				try {
					PayView.getPayResultListener().onPayFinish(context, orderId, 0, tradeNo,
							5, amount, extraInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		// 其他支付类型返回11
		else {
			// 返回结果
			if (resultListener != null) {
				resultListener.onPayFinish(context, orderId, 11, tradeNo,
						5, 0, extraInfo);
				}
		}
	}

}
