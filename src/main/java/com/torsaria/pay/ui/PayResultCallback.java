/*
 * Declares a callback that receives a payment outcome: context, order id, result code, message,
 * payment type, amount and goods name.
 */
package com.torsaria.pay.ui;

import android.content.Context;

public abstract interface PayResultCallback {
	// 余额支付完成
		public abstract void onResult(final Context context,
				final String orderId, final int resultCode, final String message,
				final int payType, final float amount, final String goodsName);
}
