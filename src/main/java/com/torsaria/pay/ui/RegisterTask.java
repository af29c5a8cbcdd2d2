package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;

import org.json.JSONObject;

public class RegisterTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    // 注册信息
    private PayInfo request;
    // 登录回调
    private LoginCallback loginCallback;
    // 注册回调
    private RegisterCallback registerCallback;

    // Ui和交互控制
    /** 弹框 */
    private Dialog dialog;
    /** 等待框 */
    private WaitDialog progressDialog;
    /** 回调接口 */
    private PayResultListener resultListener;

    /** 网络状态 */
    private boolean networkOk = true;
    /** 错误信息 */
    private String errorMessage = "";

    // 注册成功后支付所需参数
    /** 应用编号 */
    private String appID = "";
    /** 应用订单号 */
    private String orderID = "";
    private String applySale = "";
    /** 货币单位 */
    private String currencyUnit = "";
    /** 原始金额 */
    private float originalPrice = 0;
    /** 订单项 */
    private String orderItems = "";

    public RegisterTask(Dialog dialog, Context context, PayInfo request, LoginCallback loginCallback,
                        RegisterCallback registerCallback) {
        this.context = context;
        this.request = request;
        this.loginCallback = loginCallback;
        this.registerCallback = registerCallback;
        this.dialog = dialog;
        this.progressDialog = new WaitDialog();
    }

    public RegisterTask(Dialog dialog, Context context, PayInfo request, String appID, String orderID,
                        String applySale, String currencyUnit, float originalPrice, String orderItems,
                        PayResultListener resultListener, LoginCallback loginCallback, RegisterCallback registerCallback) {
        this.context = context;
        this.request = request;
        this.loginCallback = loginCallback;
        this.registerCallback = registerCallback;
        this.dialog = dialog;

        this.progressDialog = new WaitDialog();

        this.appID = appID;
        this.orderID = orderID;
        this.applySale = applySale;
        this.currencyUnit = currencyUnit;
        this.originalPrice = originalPrice;
        this.orderItems = orderItems;
        this.resultListener = resultListener;
    }

    /** 注册请求 */
    protected Boolean doRegister(Void... voids) {
        Boolean result = false;
        try {
            if (DeviceInfo.getInstance(context).isNetworkAvailable()) {
                JSONObject jsonObj = PayHttpClient.requestJson(context,
                        UrlDecoder.decodeUrl("Ods0LNTTmYNWG-5bkZVaSqbjd7BHPHuujkPwy8n6kQ8="), request,
                        UrlDecoder.decodeUrl(Constants.TYPE_LOGIN_DEVICE));
                if (jsonObj.getString(UrlDecoder.decodeUrl(Constants.KEY_RESULT))
                        .equals(UrlDecoder.decodeUrl(Constants.VALUE_SUCCESS))) {
                    // 保存钱包信息
                    final SharedPreferences prefs = context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),
                            Context.MODE_PRIVATE);
                    final String savedToken = prefs.getString(UrlDecoder.decodeUrl(Constants.KEY_TOKEN), null);
                    String userInfo = request.getRemark() + "," + request.getValue() + "," + savedToken;
                    // 数据保存到文件
                    FileStorage fileStorage = new FileStorage(context);
                    fileStorage.writeFile(userInfo, request.getValue(), UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"), true);
                    result = true;
                } else {
                    errorMessage = jsonObj.getString(UrlDecoder.decodeUrl(Constants.KEY_ERROR_MESSAGE));
                    result = false;
                }
            } else {
                networkOk = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 处理注册结果 */
    protected void handleResult(Boolean result) {
        if (networkOk) {
            if (result == null || !result) {
                if ("".equals(errorMessage)) {
                    progressDialog.showMessage("请求服务器异常...");
                } else {
                    progressDialog.showMessage(errorMessage + "!");
                }
                if (registerCallback != null) {
                    registerCallback.onResult(request.getValue(), request.getKey(), UrlDecoder.decodeUrl(Constants.VALUE_FAILED));
                }
            } else {
                progressDialog.showMessage("恭喜您,注册成功...");
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 用户注册成功，如果有支付回调，则登录后调用支付
                if (null != resultListener) {
                    LoginTask loginTask = new LoginTask(context, dialog, request, appID, orderID, applySale,
                            currencyUnit, originalPrice, orderItems, resultListener, loginCallback);
                    loginTask.execute();
                } else {
                    LoginTask loginTask = new LoginTask(context, request, loginCallback);
                    loginTask.execute();
                }
            }
        } else {
            progressDialog.showMessage("网络异常...");
            if (registerCallback != null) {
                registerCallback.onResult(request.getValue(), request.getKey(), UrlDecoder.decodeUrl(Constants.VALUE_FAILED));
            }
        }
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show(context, "注册中,请稍后...");
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return doRegister(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        handleResult(result);
    }
}
