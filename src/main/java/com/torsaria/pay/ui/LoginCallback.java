package com.torsaria.pay.ui;

/**
 * 登录结果回调
 */
public interface LoginCallback {

	/**
	 * @param  resultCode 登录结果 0-登录成功，1-登录失败
	 * @param  account 用户名
	 * @param  balance 余额
	 */
	void onLoginResult(int resultCode, String account, String balance);

}
