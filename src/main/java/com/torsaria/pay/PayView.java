package com.torsaria.pay;

import com.torsaria.pay.ui.LoginCallback;
import com.torsaria.pay.ui.PayStatusCallback;

/**
 * 保存接入应用传入的微信appid和各回调
 */
public class PayView {

	private static String wxappid;
	private static PayResultListener payResultListener;
	private static LoginCallback loginResultListener;
	private static PayStatusCallback myBalancePayResultListener;

	public static void init(String wxappid, PayResultListener payResultListener,
			LoginCallback loginResultListener, PayStatusCallback myBalancePayResultListener) {
		PayView.wxappid = wxappid;
		PayView.payResultListener = payResultListener;
		PayView.loginResultListener = loginResultListener;
		PayView.myBalancePayResultListener = myBalancePayResultListener;
	}

	public static String getWxappid() {
		return wxappid;
	}

	public static PayResultListener getPayResultListener() {
		return payResultListener;
	}

	public static LoginCallback getLoginResultListener() {
		return loginResultListener;
	}

	public PayStatusCallback getMyBalancePayResultListener() {
		return myBalancePayResultListener;
	}
}
