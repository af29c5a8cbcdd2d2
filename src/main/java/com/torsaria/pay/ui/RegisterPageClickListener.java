package com.torsaria.pay.ui;

import android.view.View;

import com.torsaria.pay.Constants;

class RegisterPageClickListener implements View.OnClickListener {
	
	private LoginView owner;
	private StringResultCallback listener;

	RegisterPageClickListener(LoginView loginView, StringResultCallback listener) {
		this.owner = loginView;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if(listener != null){
			listener.onResult(UrlDecoder.decodeUrl(Constants.PAGE_REGISTER));
		}
	}

}
