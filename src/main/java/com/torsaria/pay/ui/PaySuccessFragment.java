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
	static String resultCode = "";
	static String message = "";
	static String payType = "";
	static float amount = 0;
	static String productName = ""; 
	/**
	 * 创建Fragment;
	 */
	public static PaySuccessFragment newInstance(Context context, 
			String orderId, String resultCode, String message, String payType, float amount, String productName, PayResultListener rListener) {
		PaySuccessFragment payFragment = new PaySuccessFragment();
		PaySuccessFragment.context = context;
		PaySuccessFragment.resultCode = resultCode;
		PaySuccessFragment.message = message;
		PaySuccessFragment.payType = payType;
		PaySuccessFragment.amount = amount;
		PaySuccessFragment.productName = productName; 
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
		return new PaySuccessView().createView(context, orderId, resultCode, message, payType, amount, productName, resultListener, this);
	}
}
