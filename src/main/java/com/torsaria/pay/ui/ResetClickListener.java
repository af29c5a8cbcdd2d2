package com.torsaria.pay.ui;

import android.view.View;

import com.torsaria.pay.Constants;
import com.torsaria.pay.FileNames;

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
			callback.onResult(FileNames.getName(Constants.RESET_RESULT));
		}
	}

}
