package com.torsaria.pay.ui;

import android.content.Context;

import com.torsaria.pay.PayConnect;

public class PayConnectHelper {

	private static PayConnectHelper instance = null;
	private static Context appContext;
	private static String sessionId = "";
	private static String merchantKey = "";

	public static PayConnectHelper getInstance(Context context) {
		appContext = context;
		if (instance == null) {
			instance = new PayConnectHelper();
		}
		return instance;
	}

	public void confirmPay(String orderId, int payType) {
		PayConnect payConnect = PayConnect
				.getInstance(appContext);
		payConnect.confirm(orderId, payType);

	}

	public void closePayView(Context context) {
		PayConnect payConnect = PayConnect.getInstance(context);
		payConnect.closePayView(context);

	}
}
