package com.torsaria.pay.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类描述：登录页的Fragment;
 */
public class LoginFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new LoginView().createView(getActivity(), PayDialogFragment.getLoginHandler(),
				PayDialogFragment.getPageSwitchHandler());
	}
}
