/*
 * On click, closes the current dialog and opens a registration dialog. It passes through unchanged
 * the order details, price, notify URL and callbacks stored at construction.
 */
package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class FailViewRegisterClickListener implements View.OnClickListener {
	final PayDialogBuilder holder;
	final Context context;
	final String orderId;
	final String productName;
	final String subject;
	final float price;
	final String notifyUrl;
	final PayResultListener listener;
	final LoginCallback loginCallback;
	final RegisterCallback registerCallback;

	FailViewRegisterClickListener(PayDialogBuilder holder,
			Context context, String orderId, String productName,
			String subject, float price, String notifyUrl,
			PayResultListener listener, LoginCallback loginCallback,
			RegisterCallback registerCallback) {
		this.holder = holder;
		this.context = context;
		this.orderId = orderId;
		this.productName = productName;
		this.subject = subject;
		this.price = price;
		this.notifyUrl = notifyUrl;
		this.listener = listener;
		this.loginCallback = loginCallback;
		this.registerCallback = registerCallback;
	}

	public void onClick(View view) {
		// The current dialog is cancelled first, so the registration dialog does not open on top
		// of it.
		if ((this.holder.dialog != null)
				&& (this.holder.dialog.isShowing()))
			this.holder.dialog.cancel();
		RegisterDialog registerDialog = new RegisterDialog();
		// The fifth argument is always the fixed string "5". Every other value comes straight from
		// the fields.
		registerDialog.show(context, orderId, productName, subject, "5", price,
				notifyUrl, listener, loginCallback, registerCallback);
	}
}
