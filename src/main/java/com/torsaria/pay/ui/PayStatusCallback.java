package com.torsaria.pay.ui;

import android.content.Context;

public interface PayStatusCallback {
	void onPayStatus(Context context,int status,String productName,String orderId,String productDesc,String productPrice,int payType);
}
