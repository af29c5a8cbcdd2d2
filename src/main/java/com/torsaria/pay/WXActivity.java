package com.torsaria.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI wxApi;
	static PayResultListener resultListener;
	static Context payViewContext;
	private String orderId;
	private Float amount;
	private String goodsName;
	
	public static PayResultListener getPayResultListener(){
		return resultListener;
	}
	
	public static Context getPayViewContext(){
		return payViewContext;
	}
	public static void setPayResultListener(PayResultListener listener){
		resultListener = listener;
	}
	public static void setPayViewContext(Context context){
		payViewContext = context;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(WXActivity.this,PayView.getWxappid());
	    wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// 5 is the WeChat pay response type
		if (resp.getType() == 5) {
			String str ;
			int response = -1;
			if(String.valueOf(resp.errCode).equals("0")){
				str = "支付成功";
				response = 0;
			}else if(!String.valueOf(resp.errCode).equals("-2")){
				str = "支付失败";
			}else{
				str = "用户取消";
			}
			SharedPreferences spf = getSharedPreferences("PaySettings", MODE_PRIVATE);
			
			spf.getString("appid", "");
			orderId = spf.getString("orderId", "");
			amount = spf.getFloat("amount", 0);
			goodsName = spf.getString("goodsName", "");
			
			SharedPreferences.Editor payEditor = spf.edit();
			payEditor.remove("orderId");
			payEditor.remove("amount");
			payEditor.remove("goodsName");
			payEditor.commit();
			finish();
			if(getPayResultListener() != null){
				resultListener.onPayFinish(payViewContext, orderId, response, str, 7, amount, goodsName);
			}
		}
	}
}
