package com.torsaria.pay.ui;

import android.content.Context;

public abstract interface PayResultCallback {
	// 完成充值
		public abstract void onResult(final Context context,
				final String tradeNo, final int code, final String msg,
				final int status, final float mcoin, final String mOrderSign);
}
