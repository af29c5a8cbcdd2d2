package com.torsaria.pay.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;

public class PayPagerAdapter extends FragmentStatePagerAdapter {
	private int pendingNotify = 0; // remaining getItemPosition calls that report POSITION_NONE

	final PayDialogFragment owner;
	
	public PayPagerAdapter(PayDialogFragment owner, FragmentManager fm) {
		super(fm);
		this.owner = owner;

		PayDialogFragment.loginFragment = new LoginFragment();
		PayDialogFragment.registerFragment = new RegisterFragment();
		PayDialogFragment.payFragment = PayFragment.create(PayDialogFragment.viewPager);
		PayDialogFragment.resultFragment = PaySuccessFragment.newInstance(owner.getActivity(), 0);
		
		
		PayDialogFragment.fragments = new ArrayList();
		PayDialogFragment.fragments.add(PayDialogFragment.loginFragment);
		PayDialogFragment.fragments.add(PayDialogFragment.registerFragment);
		PayDialogFragment.fragments.add(PayDialogFragment.payFragment);
		PayDialogFragment.fragments.add(PayDialogFragment.resultFragment);
	}

	@Override
	public int getCount() {
		return PayDialogFragment.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) PayDialogFragment.fragments.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		if (pendingNotify > 0) {
			pendingNotify--;
			return PagerAdapter.POSITION_NONE; // forces new views to be loaded
		}
		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {
		PayDialogFragment.fragments.set(2, PayDialogFragment.payFragment);
		PayDialogFragment.fragments.set(3, PayDialogFragment.resultFragment);
		pendingNotify = getCount();
		super.notifyDataSetChanged();
	}
}
