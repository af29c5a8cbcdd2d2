package com.torsaria.pay.ui;

import com.torsaria.pay.Constants;

public class RegisterResultHandler implements RegisterCallback {

	@Override
	public void onResult(String username, String password, String result) {
		if (result.equals(UrlDecoder.decodeUrl(Constants.VALUE_SUCCESS))) {
			PayDialogFragment.pagerAdapter.notifyDataSetChanged();
			PayDialogFragment.viewPager.setCurrentItem(1, true);
		}
	}
}
