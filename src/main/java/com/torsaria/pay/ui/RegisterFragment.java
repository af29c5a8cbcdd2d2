package com.torsaria.pay.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类描述：注册页的Fragment;
 */
public class RegisterFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new WalletRegisterDialog().buildView(getActivity(), PayDialogFragment.getLoginHandler(),
				PayDialogFragment.getRegisterHandler(), PayDialogFragment.getPageSwitchHandler());
	}
}
