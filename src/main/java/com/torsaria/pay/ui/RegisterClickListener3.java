package com.torsaria.pay.ui;

import android.view.View;

import com.torsaria.pay.Constants;

class RegisterClickListener3 implements View.OnClickListener {
	
	private LoginView owner;
	private StringResultCallback listener;

	RegisterClickListener3(LoginView loginView, StringResultCallback listener) {
		this.owner = loginView;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if(listener != null){
			listener.onResult(UrlDecoder.decodeUrl(Constants.ACTION_REGISTER));
		}
	}

}
