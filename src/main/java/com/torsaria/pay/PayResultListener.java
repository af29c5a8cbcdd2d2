package com.torsaria.pay;

import android.content.Context;

/**
 * 支付结果回调，由接入的应用实现
 */
public interface PayResultListener {

	void onPayFinish(Context context, String orderId, int resultCode, String resultString, int payType, float amount, String goodsName);
}
