package com.torsaria.pay.ui;

import android.view.View;

class AccountSelectListener implements View.OnClickListener{


		private int position;
		private AccountAdapter adapter;

		AccountSelectListener(AccountAdapter adapter, int position){
			this.adapter = adapter;
			this.position = position;
			
		}
		
		@Override
		public void onClick(View arg0) {
			adapter.accountInput.setText((CharSequence) adapter.accounts.get(position));
                FileStorage fs = new FileStorage(adapter.context);
                String pw = fs.readFirstField((String) adapter.accounts.get(position));
                adapter.passwordInput.setText(pw);
                adapter.owner.accountPopup.dismiss();
		}
		
	}
