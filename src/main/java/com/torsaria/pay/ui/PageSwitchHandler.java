package com.torsaria.pay.ui;

import com.torsaria.pay.Constants;
import com.torsaria.pay.FileNames;

public class PageSwitchHandler implements StringResultCallback {

	@Override
	public void onResult(String result) {
		if (result != null) {
			if (result.equals(FileNames.resolve(Constants.PAGE_LOGIN))) {
				PayDialogFragment.viewPager.setCurrentItem(0, true);
			} else if (result.equals(FileNames.resolve(Constants.PAGE_REGISTER))) {
				PayDialogFragment.viewPager.setCurrentItem(1, true);
			}
		}
	}

}
