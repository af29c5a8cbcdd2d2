package com.torsaria.pay.ui;

import com.torsaria.pay.Constants;
import com.torsaria.pay.FileNames;

public class PayCompleteHandler implements RegisterCallback {

	@Override
	public void onResult(String username, String password, String result) {
		if (result.equals(FileNames.resolve(Constants.REGISTER_SUCCESS))) {
			PayDialogFragment.pagerAdapter.notifyDataSetChanged();
			PayDialogFragment.viewPager.setCurrentItem(1, true);
		}
	}
}
