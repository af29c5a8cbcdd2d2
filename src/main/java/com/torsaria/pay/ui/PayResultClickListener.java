/*
 * On click, closes the result dialog and reports the payment outcome to the PayResultListener. The
 * flag decides between the success and failure codes.
 */
package com.torsaria.pay.ui;

import android.content.Context;
import android.view.View;

import com.torsaria.pay.PayResultListener;

class PayResultClickListener implements View.OnClickListener {
	final PayDialogBuilder holder;
	final String flag;
	final PayResultListener listener;
	final Context context;
	final String orderId;
	final String message;
	final float amount;
	final String extra;
	final String status;

	PayResultClickListener(PayDialogBuilder holder, String flag,
			PayResultListener listener, Context context,
			String orderId, String message, float amount, String extra, String status) {
		this.holder = holder;
		this.flag = flag;
		this.listener = listener;
		this.context = context;
		this.orderId = orderId;
		this.message = message;
		this.amount = amount;
		this.extra = extra;
		this.status = status;
	}

	public void onClick(View view) {
		if ((this.holder.dialog != null)
				&& (this.holder.dialog.isShowing()))
			this.holder.dialog.cancel();
		// A flag of "1" reports result code 0 with the stored amount. Any other flag, including
		// null, goes to the else branch and reports code 12 with amount 0. Both branches pass
		// payment type 3, and neither reports anything when listener is null.
		if ("1".equals(flag)) {
			if (listener != null) {
				this.listener.onPayFinish(context, orderId, 0,
						message, 3, amount, extra);
			}
		} else {
			if (listener != null) {
				this.listener.onPayFinish(context, orderId,
						12, message, 3, 0, extra);
				// The pay view is also closed only when status equals this fixed text. status must
				// be non-null whenever this branch runs with a listener.
				if (status.equals("支付失败")) {
					PayConnectHelper.getInstance(context).closePayView(context);
				}
			}
		}
	}
}
