package com.torsaria.pay.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsaria.pay.Constants;
import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.PayTools;
import com.torsaria.pay.PayView;
import com.torsaria.pay.WXActivity;

import java.util.List;

/**
 * 类描述：余额支付页的Fragment，数据放在静态变量里，因为页面在notifyDataSetChanged后会重建;
 */
public class PayFragment extends Fragment {

	public static String orderId = "";
	public static String orderTitle = "";
	public static float amount = 0;
	public static PayResultCallback orderListener;
	static String payName = "";
	static float balance = 0;
	/** 充值金额 */
	static float defaultAmount = 0;
	TextView balanceText;

	public static PayFragment create(PayViewPager viewPager) {
		return new PayFragment();
	}

	public static PayFragment create(String orderId, String orderTitle, float amount, String orderDesc,
			String notifyUrl, String extraData, PayResultCallback orderListener, PayViewPager viewPager,
			String payName, float balance) {
		PayFragment.orderId = orderId;
		PayFragment.orderTitle = orderTitle;
		PayFragment.amount = amount;
		PayFragment.orderListener = orderListener;
		PayFragment.payName = payName;
		PayFragment.balance = balance;
		PayFragment.defaultAmount = amount;
		return new PayFragment();
	}

	/** 充值渠道：微信支付 */
	static int getPayChannel() {
		return 7;
	}

	/**
	 * 记录订单，发起微信支付充值，结果由WXActivity交给RechargeResultHandler
	 */
	static void startRecharge(PayFragment fragment, Context context, String orderNo, String userName,
			float amount, String walletTitle, String rechargeTitle, String note, final int channel,
			int payType, List accounts) {
		SharedPreferences.Editor editor = context.getSharedPreferences("PaySettings", Context.MODE_PRIVATE).edit();
		editor.putString("appid", PayView.getWxappid());
		editor.putString("orderId", orderNo);
		editor.putFloat("amount", amount);
		editor.putString("goodsName", rechargeTitle);
		editor.commit();

		final RechargeResultHandler handler = new RechargeResultHandler(fragment);
		WXActivity.setPayResultListener(new PayResultListener() {
			@Override
			public void onPayFinish(Context context, String orderId, int resultCode, String resultString,
					int type, float amount, String goodsName) {
				PayConnect.PAY_BALANCE = resultCode == 0 ? balance + amount : balance;
				handler.onPayStatus(context, resultCode, resultString, PayTools.getDecFormat(amount),
						"" + PayConnect.PAY_BALANCE, orderId, channel);
			}
		});
		WXActivity.setPayViewContext(context);

		PayReq req = new PayReq();
		req.appId = PayView.getWxappid();
		req.extData = orderNo;
		WXAPIFactory.createWXAPI(context, PayView.getWxappid()).sendReq(req);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		ViewFactory vf = new ViewFactory(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundResource(context.getResources().getIdentifier(
				UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND),
				UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		layout.setPadding(0, ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 16));
		layout.addView(vf.createTitleBar("余额钱包支付", false, null, false, true));

		TextView accountText = new TextView(context);
		accountText.setText("账号：" + payName);
		balanceText = new TextView(context);
		balanceText.setText("￥" + PayTools.getDecFormat(balance));
		TextView orderText = new TextView(context);
		orderText.setText("商品：" + orderTitle);
		TextView amountText = new TextView(context);
		amountText.setText("金额：￥" + PayTools.getDecFormat(amount));
		TextView[] texts = { accountText, balanceText, orderText, amountText };
		for (TextView text : texts) {
			text.setTextColor(Color.parseColor("#555555"));
			text.setTextSize(16);
			text.setPadding(ViewFactory.dp(context, 16), ViewFactory.dp(context, 8), 0, 0);
			layout.addView(text);
		}

		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setGravity(Gravity.CENTER);
		buttonLayout.setPadding(ViewFactory.dp(context, 16), ViewFactory.dp(context, 16), ViewFactory.dp(context, 16), 0);
		Button rechargeButton = vf.createRegisterButton("充    值", false);
		Button payButton = vf.createLoginButton("支    付", false);
		rechargeButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		payButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttonLayout.addView(rechargeButton);
		buttonLayout.addView(payButton);
		layout.addView(buttonLayout);

		rechargeButton.setOnClickListener(new RechargeClickListener(this, 0, null));
		payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (balance < amount) {
					Toast.makeText(getActivity(), "余额不足，请先充值", Toast.LENGTH_SHORT).show();
				} else {
					PayConnectHelper.getInstance(getActivity()).confirmPay(orderId, 5);
				}
			}
		});
		return layout;
	}
}
