package com.torsaria.pay;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.DialogFragment;

import com.torsaria.pay.ui.FileStorage;
import com.torsaria.pay.ui.PayDialogFragment;
import com.torsaria.pay.ui.PayFragment;
import com.torsaria.pay.ui.PayHttpClient;
import com.torsaria.pay.ui.UrlDecoder;

import org.json.JSONObject;

public class PayConnect {

	/** 已登录的账号，null 为未登录 */
	public static String PAY_NAME;
	/** 已登录账号的余额 */
	public static float PAY_BALANCE = 0;
	public static String SESSIONID = "";

	private static PayConnect instance;
	private Context context;

	public static PayConnect getInstance(Context context) {
		if (instance == null) {
			instance = new PayConnect();
			new FileStorage(context).syncStorage();
		}
		instance.context = context;
		return instance;
	}

	/**
	 * 余额支付订单，结果交给支付页的订单回调
	 */
	public void confirm(final String orderId, final int payType) {
		final Context context = this.context;
		new AsyncTask<Void, Void, JSONObject>() {
			@Override
			protected JSONObject doInBackground(Void... params) {
				try {
					return PayHttpClient.requestJson(context,
							UrlDecoder.decodeUrl("Ods0LNTTmYNWG-5bkZVaSqbjd7BHPHuujkPwy8n6kQ8="), null, "pay");
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(JSONObject reply) {
				String result = UrlDecoder.decodeUrl(Constants.VALUE_FAILED);
				String message = "网络异常...";
				if (reply != null) {
					result = reply.optString(UrlDecoder.decodeUrl(Constants.KEY_RESULT), result);
					message = reply.optString(UrlDecoder.decodeUrl(Constants.KEY_ERROR_MESSAGE));
				}
				if (result.equals(UrlDecoder.decodeUrl(Constants.VALUE_SUCCESS))) {
					PAY_BALANCE -= PayFragment.amount;
				}
				PayFragment.orderListener.onResult(context, orderId, Integer.parseInt(result), message,
						payType, PayFragment.amount, PayFragment.orderTitle);
			}
		}.execute();
	}

	/**
	 * 关闭支付页
	 */
	public void closePayView(Context context) {
		if (PayDialogFragment.payFragment != null && PayDialogFragment.payFragment.getParentFragment() != null) {
			PayDialogFragment.dismissFragment((DialogFragment) PayDialogFragment.payFragment.getParentFragment());
		}
	}
}
