package com.torsaria.pay.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.PayTools;

import java.lang.reflect.Field;
import java.util.ArrayList;

// Full-screen dialog hosting the login, register, pay and result pages.

public class PayDialogFragment extends DialogFragment implements
		DialogInterface.OnKeyListener {

	public static PayViewPager viewPager;
	public static LoginResultHandler loginHandler;
	public static RegisterResultHandler registerHandler;
	public static PageSwitchHandler pageSwitchHandler;
	public static PayFragment payFragment;
	static LoginFragment loginFragment;
	static RegisterFragment registerFragment;
	static PaySuccessFragment resultFragment;
	static PayPagerAdapter pagerAdapter;
	static ArrayList fragments;
	static PayResultCallback orderListener;
	static PayResultListener payResultListener;
	private String label = "";

	public static PageSwitchHandler getPageSwitchHandler() {
		if (pageSwitchHandler == null)
			pageSwitchHandler = new PageSwitchHandler();
		return pageSwitchHandler;
	}

	public static LoginResultHandler getLoginHandler() {
		if (loginHandler == null) {
			loginHandler = new LoginResultHandler();
		}
		return loginHandler;
	}

	public static void setOrderListener(PayResultCallback orderListener) {
		PayDialogFragment.orderListener = orderListener;
	}

	public static RegisterResultHandler getRegisterHandler() {
		if (registerHandler == null) {
			registerHandler = new RegisterResultHandler();
		}
		return registerHandler;
	}

	static String orderId = "";
	static String orderTitle = "";
	static String orderDesc = "";
	static float amount = 0;
	static String extraInfo = "";
	static String notifyUrl = "";
	static String extraData = "";

	public PayPagerAdapter getPagerAdapter() {
		if (pagerAdapter != null) {
			return pagerAdapter;
		}
		return null;
	}

	public static PayDialogFragment newInstance(Context cxt, String orderId,
			String orderTitle, float amount, String orderDesc,
			String notifyUrl, String extraData,
			PayResultListener payResultListener) {

		PayDialogFragment pf = new PayDialogFragment();
		PayDialogFragment.orderId = orderId;
		PayDialogFragment.orderTitle = orderTitle;
		PayDialogFragment.amount = amount;
		PayDialogFragment.orderDesc = orderDesc;
		PayDialogFragment.notifyUrl = notifyUrl;
		PayDialogFragment.extraData = extraData;
		PayDialogFragment.payResultListener = payResultListener;
		return pf;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		int w = DeviceInfo.getInstance(getActivity()).getScreenWidth() - 25;
		int h = DeviceInfo.getInstance(getActivity()).getScreenHeight();
		WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();

		p.width = w;
		p.height = (int) (h * 0.92);

		getDialog().getWindow().setAttributes(p);
		getDialog().setCancelable(false);
		getDialog().setOnKeyListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayDialogFragment.setOrderListener(new PayResultHandler(this));

		int style = DialogFragment.STYLE_NO_TITLE;
		int theme = 0;

		theme = getResources().getIdentifier(
				UrlDecoder.decodeUrl(Constants.DIALOG_THEME),
				UrlDecoder.decodeUrl(Constants.RES_TYPE_STYLE),
				getActivity().getPackageName());
		setStyle(style, theme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int resId_bg = getActivity()
				.getResources()
				.getIdentifier(UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND),//根据图片的名称来获取图片的id
						UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE),
						getActivity().getPackageName());
		int resId_tab = getActivity()
				.getResources()
				.getIdentifier(UrlDecoder.decodeUrl(Constants.TAB_BACKGROUND),
						UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE),
						getActivity().getPackageName());
		int cancelImageId = getActivity()
				.getResources()
				.getIdentifier(
						UrlDecoder.decodeUrl(Constants.CANCEL_ICON)
								+ "ps",
						UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE),
						getActivity().getPackageName());

		RelativeLayout bg = new RelativeLayout(getActivity());
		bg.setBackgroundResource(resId_bg);

		LinearLayout tab = new LinearLayout(getActivity());
		tab.setId(999);
		tab.setGravity(Gravity.CENTER);
		tab.setBackgroundResource(resId_tab);

		ImageView cancel = new ImageView(getActivity());
		cancel.setId(998);
		cancel.setImageResource(cancelImageId);

		tab.addView(cancel);

		// ViewPager
		LinearLayout payViewLayout = new LinearLayout(getActivity());
		payViewLayout.setId(997);
		payViewLayout.setGravity(Gravity.CENTER);

		viewPager = new PayViewPager(getActivity());
		viewPager.setId(996);
		payViewLayout.addView(viewPager);

		RelativeLayout.LayoutParams tabParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		tabParam.height = ViewFactory.dp(getActivity(), 48);
		tabParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		tabParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

		RelativeLayout.LayoutParams vpParam = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		vpParam.addRule(RelativeLayout.BELOW, tab.getId());
		vpParam.addRule(RelativeLayout.CENTER_IN_PARENT);

		bg.addView(tab, tabParam);
		bg.addView(payViewLayout, vpParam);

		pagerAdapter = new PayPagerAdapter(PayDialogFragment.this,
				getChildFragmentManager());

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(4);

		if (PayConnect.PAY_NAME == null) {// 未登录
			viewPager.setCurrentItem(1);
		}
		else {
			payFragment = PayFragment.create(orderId, orderTitle, amount, orderDesc,
					notifyUrl, extraData, orderListener, viewPager, PayConnect.PAY_NAME, PayConnect.PAY_BALANCE);
			pagerAdapter.notifyDataSetChanged();
			viewPager.setCurrentItem(2);
		}
		return bg;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField(UrlDecoder.decodeUrl(Constants.CHILD_FRAGMENT_MANAGER_FIELD));
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (PayTools.isNull(PayConnect.PAY_NAME)) {
				if (viewPager.getCurrentItem() == 0
						|| viewPager.getCurrentItem() == 1) {
					new AlertDialog.Builder(getActivity())
							.setTitle("提示")
							.setMessage("当前操作未完成，确定放弃吗？")
							.setPositiveButton("确  定",
									new ConfirmExitListener(PayDialogFragment.this))
							.setNegativeButton("取  消",
									new DismissDialogListener(PayDialogFragment.this)).create().show();
				}
			} else {
				if (viewPager.getCurrentItem() == 0
						|| viewPager.getCurrentItem() == 1) {
					viewPager.setCurrentItem(2, true);
				}
				else if (viewPager.getCurrentItem() == 2) {
					new AlertDialog.Builder(getActivity()).setTitle("提示")
							.setMessage("当前操作未完成，确定放弃吗？")
							.setPositiveButton("确  定", new ConfirmPayExitListener(PayDialogFragment.this))
							.setNegativeButton("取  消", new DismissPayDialogListener(PayDialogFragment.this))
							.create().show();
				}
				else if (viewPager.getCurrentItem() == 3) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}
	
	public static void dismissFragment(DialogFragment payDialogFragment) {
		payDialogFragment.dismiss();
	}

}
