package com.torsaria.pay.ui;

import android.util.Log;

import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayTools;
import com.torsaria.pay.PayView;

public class LoginResultHandler implements LoginCallback {

	public LoginResultHandler() {
	}

	@Override
	public void onLoginResult(int code, String username, String balance) {
		if (code == 0) {// success
			Log.i("regist", "=======登录成功=======");
			float bala = 0;
			if (PayTools.isNull(balance)) {
				balance = "0";
			}
			try {
				bala = Float.parseFloat(balance);
			} catch (Exception e) {
				e.printStackTrace();
			}
			PayConnect.PAY_NAME = username;
			PayConnect.PAY_BALANCE = bala;
			PayDialogFragment.payFragment = PayFragment.create(PayDialogFragment.orderId,
					PayDialogFragment.orderTitle, PayDialogFragment.amount, PayDialogFragment.orderDesc, PayDialogFragment.notifyUrl,
					PayDialogFragment.extraData, PayDialogFragment.orderListener, PayDialogFragment.viewPager, username, bala);

			PayDialogFragment.pagerAdapter.notifyDataSetChanged();
			PayDialogFragment.viewPager.setCurrentItem(2, true);
			PayView.getLoginResultListener().onLoginResult(code, username, balance);
		} else if (code == 1) {// failed
			Log.i("regist", "=======登录失败=======");
			PayDialogFragment.viewPager.setCurrentItem(0, true);

		} else if (code == 2) {// cancel
			Log.i("regist", "=======取消登录=======");
		}
	}
}
