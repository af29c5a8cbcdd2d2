package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;

import org.json.JSONObject;

public class LoginTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private PayInfo loginParams;
	private String errorMessage = "";
	private PayResultListener payResultListener;
	private Dialog dialog;
	private boolean isConnected = true;
	private WaitDialog loadingDialog;//屏蔽菊花对话框
	private String balance;
	private LoginCallback callback;
	private String orderNum = "";
	private String name = "";
	private String desc = "";
	private float money = 0;
	private String outTradeNo = "";
	private String payTool = "";
	private String displayName;

	/**
	 * 支付页的登录
	 */
	public LoginTask(Context context, Dialog dialog, PayInfo param,
			String orderNum, String name, String desc,
			String payTool, float money, String outTradeNo,
			PayResultListener payResultListener , LoginCallback callback) {
		super();
		this.context = context;
		this.loginParams = param;
		this.dialog = dialog;
		this.orderNum = orderNum;
		this.name = name;
		this.desc = desc;
		this.payTool = payTool;
		this.money = money;
		this.outTradeNo = outTradeNo;
		this.payResultListener = payResultListener;
		loadingDialog = new WaitDialog();
		loadingDialog.setCancelable(true);
		this.callback = callback;
		
	}

	/**
	 * 独立调用
	 */
	public LoginTask(Context context, PayInfo param, LoginCallback callback) {
		super();
		this.context = context;
		this.loginParams = param;
		loadingDialog = new WaitDialog();
		loadingDialog.setCancelable(true);
		this.callback = callback;
	}

	protected Boolean login(Void... params) {
		boolean result = false;
		try {
			if (DeviceInfo.getInstance(context).isNetworkAvailable()) {
				JSONObject jsonObject = PayHttpClient.requestJson(context,
						UrlDecoder.decodeUrl("Ods0LNTTmYNWG-5bkZVaSqbjd7BHPHuujkPwy8n6kQ8="),
						this.loginParams,
						UrlDecoder.decodeUrl(Constants.TYPE_LOGIN));
				String res = jsonObject
						.getString(UrlDecoder.decodeUrl(Constants.KEY_RESULT));
				balance = jsonObject.getString(UrlDecoder.decodeUrl(Constants.KEY_BALANCE));
				if (res.equals(UrlDecoder.decodeUrl(Constants.VALUE_SUCCESS))) {
					String savedToken = context.getSharedPreferences(
							UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),
							Context.MODE_PRIVATE).getString(
							UrlDecoder.decodeUrl(Constants.KEY_TOKEN), null);
					String content = loginParams.getRemark() + ","
							+ loginParams.getValue() + "," + savedToken;
					FileStorage fs = new FileStorage(context);
					fs.writeFile(content, loginParams.getValue(),
							UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"), true);// 只写到文件
					result = true;
				} else {
					errorMessage = jsonObject
							.getString(UrlDecoder.decodeUrl(Constants.KEY_ERROR_MESSAGE));
					result = false;
				}

			} else {
				isConnected = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	protected void handleLoginResult(Boolean result) {
		try {
			if (isConnected) {
				if (result) {
					SharedPreferences.Editor editor = context.getSharedPreferences(
							UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),
							Context.MODE_PRIVATE).edit();
					editor.putString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), loginParams.getValue());
					editor.putString(UrlDecoder.decodeUrl(Constants.KEY_PASSWORD), loginParams.getRemark());
					editor.putString(UrlDecoder.decodeUrl(Constants.KEY_TOKEN), loginParams.getKey());
					editor.putString(UrlDecoder.decodeUrl(Constants.KEY_LOGIN_FLAG), UrlDecoder.decodeUrl(Constants.VALUE_LOGIN_FLAG));
					editor.commit();
					if(callback != null){
						callback.onLoginResult(0, loginParams.getValue(),balance);
					}
					loadingDialog.showMessage("登录成功...");
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
					if (payResultListener != null)
						new PayDialogBuilder().showPayDialog(context, true, false,
								orderNum, name, desc, payTool, money, outTradeNo, "提示",
								payResultListener, null, null);
				} else {
					if(("").equals(errorMessage)){
						loadingDialog.showMessage("网络异常...");
					} else{
						loadingDialog.showMessage(errorMessage);
					}
					if(callback != null){
						callback.onLoginResult(1, "", "");
					}

				}
			} else {
				loadingDialog.showMessage("网络异常...");
				if(callback != null){
					callback.onLoginResult(1, "", "");
				}
				if (dialog == null) {
					Toast.makeText(context,
							"网络异常，请重新登录！",
							Toast.LENGTH_LONG).show();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			loadingDialog.showMessage("登录异常...");
			if(callback != null){
				callback.onLoginResult(1, "", "");
			}
		}
	}


	@Override
	protected Boolean doInBackground(Void... params) {
		return login(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleLoginResult(result);
	}

	@Override
	protected void onPreExecute() {
		displayName = loginParams.getValue();
		if (displayName.length() > 16) {
			displayName = displayName.substring(0,15) + "...";
		}
		loadingDialog.show(context, "登录中,请稍后...");
		super.onPreExecute();
	}


}
