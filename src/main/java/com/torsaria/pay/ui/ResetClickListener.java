package com.torsaria.pay.ui;

import android.view.View;

import com.torsaria.pay.Constants;

class ResetClickListener implements View.OnClickListener
{
	final WalletRegisterDialog form;
	final StringResultCallback callback;
	
	
	ResetClickListener(WalletRegisterDialog form,
			StringResultCallback callback) {
		this.form = form;
		this.callback = callback;
	}


	@Override
	public void onClick(View v) {
		form.registering = false;
		
		if(callback != null)
		{
			callback.onResult(UrlDecoder.decodeUrl(Constants.PAGE_LOGIN));
		}
	}

}
