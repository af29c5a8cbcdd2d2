package com.torsaria.pay.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsaria.pay.PayResultListener;

/**
 * 
 * 类描述：显示支付成功视图的Fragment;
 */
public class PaySuccessFragment extends Fragment {
	
	static Context context;
	static PayResultListener resultListener;
	static String orderId = "";
	static String merchantId = "";
	static String signKey = "";
	static String channel = "";
	static float amount = 0;
	static String description = ""; 
	static String userId = ""; 
	static String productName = ""; 
	static String notifyUrl = ""; 
	static String payType = ""; 
	/**
	 * 创建Fragment;
	 */
	public static PaySuccessFragment newInstance(Context context, 
			String orderId, String merchantId, String signKey, String channel, float amount, String description, PayResultListener rListener) {
		PaySuccessFragment payFragment = new PaySuccessFragment();
		PaySuccessFragment.context = context;
		PaySuccessFragment.merchantId = merchantId;
		PaySuccessFragment.signKey = signKey;
		PaySuccessFragment.channel = channel;
		PaySuccessFragment.amount = amount;
		PaySuccessFragment.description = description; 
		PaySuccessFragment.resultListener = rListener;
		PaySuccessFragment.orderId = orderId;
				
		return payFragment;
	}
	
	public static PaySuccessFragment newInstance(Context context, 
			float amount) {
		PaySuccessFragment payFragment = new PaySuccessFragment();
		PaySuccessFragment.context = context;
		PaySuccessFragment.amount = amount;
		return payFragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 创建支付成功的View;
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		return new PaySuccessView().createView(context, orderId, merchantId, signKey, channel, amount, description, resultListener, this);
	}
}
