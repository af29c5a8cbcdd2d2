package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class PaymentOption5ClickListener implements View.OnClickListener {
	final PayDialogBuilder holder;
	final Context context;
	final String orderId;
	final String productName;
	final String subject;
	final float price;
	final String notifyUrl;
	final PayResultListener listener;
	final LoginCallback config;
	final RegisterCallback order;

	PaymentOption5ClickListener(PayDialogBuilder paramPayDialogBuilder,
			Context paramContext, String orderId, String productName,
			String subject, float price, String notifyUrl,
			PayResultListener listener, LoginCallback config,
			RegisterCallback order) {
		this.holder = paramPayDialogBuilder;
		this.context = paramContext;
		this.orderId = orderId;
		this.productName = productName;
		this.subject = subject;
		this.price = price;
		this.notifyUrl = notifyUrl;
		this.listener = listener;
		this.config = config;
		this.order = order;
	}

	public void onClick(View paramView) {
		if ((this.holder.dialog != null)
				&& (this.holder.dialog.isShowing()))
			this.holder.dialog.cancel();
		LoginPanel loginPanel = new LoginPanel();
		loginPanel.showLoginDialog(context, orderId, productName, subject, "5",
				price, notifyUrl, listener, config, order);
	}
}
