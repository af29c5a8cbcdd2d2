package com.torsaria.pay.ui;

import com.torsaria.pay.Constants;

public class PageSwitchHandler implements StringResultCallback {

	@Override
	public void onResult(String result) {
		if (result != null) {
			if (result.equals(UrlDecoder.decodeUrl(Constants.PAGE_LOGIN))) {
				PayDialogFragment.viewPager.setCurrentItem(0, true);
			} else if (result.equals(UrlDecoder.decodeUrl(Constants.PAGE_REGISTER))) {
				PayDialogFragment.viewPager.setCurrentItem(1, true);
			}
		}
	}

}
