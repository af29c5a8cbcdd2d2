package com.torsaria.pay.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;

public class PayDialogBuilder {
	
	Dialog dialog;
	private Button loginButton;
	private Button registerButton;
	
	public View buildSuccessView(Context context, String titleName, String icon, String noticeTextA, String noticeTextB, float amount, String orderId,
								String titleText, final PayResultListener listener, boolean isWallet) {
		int screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		LinearLayout payDialogFrame = new LinearLayout(context);
		int orientation = DeviceInfo.getInstance(context).getOrientation(context);
		if(1 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth() * 2 - 50;
		}else if(2 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}else{
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}
		payDialogFrame.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/2, LayoutParams.WRAP_CONTENT));
		payDialogFrame.setOrientation(LinearLayout.VERTICAL);
		
		payDialogFrame.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		
		payDialogFrame.setPadding(0, ViewFactory.dp(context,16), 0, 0);
		
		ViewFactory viewFactory = new ViewFactory(context);
		View titleBarView;
		titleBarView = viewFactory.createTitleBar(titleText,false, new DefaultCallback(this), false, false);
		payDialogFrame.addView(titleBarView);

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8)));
		payDialogFrame.addView(linearLayout);
		
		ImageView pw = new ImageView(context);
		pw.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.ICON_IMAGE), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		payDialogFrame.addView(pw);

		LinearLayout linearLayoutContent = new LinearLayout(context);
		linearLayoutContent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(linearLayoutContent);
		
		LinearLayout twoNotice = new LinearLayout(context);
		twoNotice.setOrientation(LinearLayout.VERTICAL);
		twoNotice.setGravity(Gravity.CENTER);
		twoNotice.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoNotice.setPadding(12, 0, 12, 0);
		
		TextView tviewFirstNotice = new TextView(context);
		tviewFirstNotice.setTextColor(Color.parseColor("#555555"));
		tviewFirstNotice.setTextSize(16);

		LinearLayout.LayoutParams firstLayout = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		tviewFirstNotice.setLayoutParams(firstLayout);
		tviewFirstNotice.setPadding(12, 0, 12, 0);
		if(isWallet){
			tviewFirstNotice.setText("您充值的金额不足以支付该商品，已将此次充值的金额存入到您的余额钱包中！");
		}else{
			tviewFirstNotice.setText("已将此次充值的金额存入到您的余额钱包中！");
		}

		twoNotice.addView(tviewFirstNotice);
		payDialogFrame.addView(twoNotice);

		LinearLayout twoButtonBox = new LinearLayout(context);
		twoButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoButtonBox.setOrientation(LinearLayout.HORIZONTAL);
		twoButtonBox.setPadding(0, ViewFactory.dp(context, 16), 0, 0);

		
		LinearLayout regButtonBox = new LinearLayout(context);
		regButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		regButtonBox.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 16), 0);
		regButtonBox.setGravity(Gravity.RIGHT);
		
		loginButton = viewFactory.createLoginButton("确    定",false);
		regButtonBox.addView(loginButton);
		
		twoButtonBox.addView(regButtonBox);

		LinearLayout linearLayoutBottom = new LinearLayout(context);
		linearLayoutBottom.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(twoButtonBox);
		payDialogFrame.addView(linearLayoutBottom);
		
		RelativeLayout view = new RelativeLayout(context);

		int layoutWidth = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getWidth();
		int layoutHeight = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getHeight();
		view.setLayoutParams(new RelativeLayout.LayoutParams(layoutWidth, layoutHeight));
		view.addView(payDialogFrame);
		loginButton.setOnClickListener(new PayResultClickListener(this, icon, listener, context, titleName, noticeTextA, amount, orderId, titleText));
		
		return view;
	}

	
	public View buildNoticeView(Context context, String titleName, String noticeTextA, String noticeTextB, String contactText) {
		int screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		LinearLayout payDialogFrame = new LinearLayout(context);
		int orientation = DeviceInfo.getInstance(context).getOrientation(context);
		if(1 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth() * 2 - 50;
		}else if(2 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}else{
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}
		payDialogFrame.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/2, LayoutParams.WRAP_CONTENT));
		payDialogFrame.setOrientation(LinearLayout.VERTICAL);
		
		payDialogFrame.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		
		payDialogFrame.setPadding(0, ViewFactory.dp(context,16), 0, 0);
		
		ViewFactory viewFactory = new ViewFactory(context);
		View titleBarView;
		titleBarView = viewFactory.createTitleBar(titleName,false, new CloseCallback(this), false, false);
		payDialogFrame.addView(titleBarView);

		LinearLayout mg = new LinearLayout(context);
		mg.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8)));
		payDialogFrame.addView(mg);
		
		ImageView pw = new ImageView(context);
		pw.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.ICON_IMAGE), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		payDialogFrame.addView(pw);

		LinearLayout mg2 = new LinearLayout(context);
		mg2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(mg2);
		
		LinearLayout twoNotice = new LinearLayout(context);
		twoNotice.setOrientation(LinearLayout.VERTICAL);
		twoNotice.setGravity(Gravity.CENTER);
		twoNotice.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoNotice.setPadding(12, 0, 12, 0);
		
		TextView tviewFirstNotice = new TextView(context);
		tviewFirstNotice.setTextColor(Color.parseColor("#555555"));
		tviewFirstNotice.setTextSize(16);
		tviewFirstNotice.setGravity(Gravity.LEFT);

		LinearLayout.LayoutParams firstLayout = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		tviewFirstNotice.setLayoutParams(firstLayout);
		tviewFirstNotice.setPadding(12, 0, 12, 0);
		tviewFirstNotice.setText(noticeTextA);

		LinearLayout twoB = new LinearLayout(context);
		twoB.setOrientation(LinearLayout.HORIZONTAL);
		twoB.setGravity(Gravity.LEFT);
		twoB.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoB.setPadding(12, 0, 12, 0);
		
		TextView tviewSecondNotice = new TextView(context);
		tviewSecondNotice.setTextColor(Color.parseColor("#555555"));
		tviewSecondNotice.setTextSize(16);
		LinearLayout.LayoutParams secondLayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tviewSecondNotice.setLayoutParams(secondLayout);
		
		TextView tviewContact = new TextView(context);
		tviewContact.setTextColor(Color.BLUE);
		tviewContact.setAutoLinkMask(Linkify.WEB_URLS);
		tviewContact.setTextSize(16);
		LinearLayout.LayoutParams contactLayout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tviewContact.setLayoutParams(contactLayout);
		tviewSecondNotice.setText(noticeTextB);
		tviewContact.setText(contactText);
		
		twoB.addView(tviewSecondNotice);
		twoB.addView(tviewContact);
		
		twoNotice.addView(tviewFirstNotice);
		twoNotice.addView(twoB);
		payDialogFrame.addView(twoNotice);

		LinearLayout twoButtonBox = new LinearLayout(context);
		twoButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoButtonBox.setOrientation(LinearLayout.HORIZONTAL);
		twoButtonBox.setPadding(0, ViewFactory.dp(context, 16), 0, 0);

		
		LinearLayout regButtonBox = new LinearLayout(context);
		regButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		regButtonBox.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 16), 0);
		regButtonBox.setGravity(Gravity.RIGHT);
		
		loginButton = viewFactory.createLoginButton("确    定",false);
		regButtonBox.addView(loginButton);
		
		twoButtonBox.addView(regButtonBox);

		LinearLayout linearLayoutBottom = new LinearLayout(context);
		linearLayoutBottom.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(twoButtonBox);
		payDialogFrame.addView(linearLayoutBottom);
		
		RelativeLayout view = new RelativeLayout(context);

		int layoutWidth = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getWidth();
		int layoutHeight = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getHeight();
		view.setLayoutParams(new RelativeLayout.LayoutParams(layoutWidth, layoutHeight));
		view.addView(payDialogFrame);
		loginButton.setOnClickListener(new DismissClickListener(this));
		
		return view;
	}

	
	public View buildFailView(Context context, String titleName, String icon, String noticeTextA, String noticeTextB, float amount, String orderId,
			final PayResultListener listener, final LoginCallback loginCallback, final RegisterCallback registerCallback) {
		int screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		LinearLayout payDialogFrame = new LinearLayout(context);
		int orientation = DeviceInfo.getInstance(context).getOrientation(context);
		if(1 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth() * 2 - 50;
		}else if(2 == orientation){
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}else{
			screenWidth = DeviceInfo.getInstance(context).getScreenWidth();
		}
		payDialogFrame.setLayoutParams(new ViewGroup.LayoutParams(screenWidth/2, LayoutParams.WRAP_CONTENT));
		payDialogFrame.setOrientation(LinearLayout.VERTICAL);
		
		payDialogFrame.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		
		payDialogFrame.setPadding(0, ViewFactory.dp(context,16), 0, 0);
		
		ViewFactory viewFactory = new ViewFactory(context);
		View titleBarView;
		titleBarView = viewFactory.createTitleBar("支付失败",false, new FallbackCallback(this), false, false);
		payDialogFrame.addView(titleBarView);

		LinearLayout mg = new LinearLayout(context);
		mg.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8)));
		payDialogFrame.addView(mg);
		
		ImageView pw = new ImageView(context);
		pw.setBackgroundResource(context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.ICON_IMAGE), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName()));
		payDialogFrame.addView(pw);

		LinearLayout mg2 = new LinearLayout(context);
		mg2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(mg2);
		
		LinearLayout twoNotice = new LinearLayout(context);
		twoNotice.setOrientation(LinearLayout.VERTICAL);
		twoNotice.setGravity(Gravity.CENTER);
		twoNotice.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoNotice.setPadding(12, 0, 12, 0);
		
		TextView tviewFirstNotice = new TextView(context);
		tviewFirstNotice.setTextColor(Color.parseColor("#555555"));
		tviewFirstNotice.setTextSize(16);

		LinearLayout.LayoutParams firstLayout = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		tviewFirstNotice.setLayoutParams(firstLayout);
		tviewFirstNotice.setPadding(12, 0, 12, 0);
		tviewFirstNotice.setText("您充值的金额不足以支付该商品，已将此次充值的金额存入到您的临时账户中，在您下次登录时将自动转入到您的余额钱包！");
		twoNotice.addView(tviewFirstNotice);
		payDialogFrame.addView(twoNotice);

		LinearLayout twoButtonBox = new LinearLayout(context);
		twoButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		twoButtonBox.setOrientation(LinearLayout.HORIZONTAL);
		twoButtonBox.setPadding(0, ViewFactory.dp(context, 16), 0, 0);

		LinearLayout logButtonBox = new LinearLayout(context);
		logButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		logButtonBox.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 8), 0);
		logButtonBox.setGravity(Gravity.LEFT);
		
		LinearLayout regButtonBox = new LinearLayout(context);
		regButtonBox.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		regButtonBox.setPadding(ViewFactory.dp(context, 8), 0, ViewFactory.dp(context, 16), 0);
		regButtonBox.setGravity(Gravity.RIGHT);
		
		registerButton = viewFactory.createRegisterButton("注    册",false);
		loginButton = viewFactory.createLoginButton("登    录",false);
		
		logButtonBox.addView(registerButton);
		regButtonBox.addView(loginButton);
		
		twoButtonBox.addView(logButtonBox);
		twoButtonBox.addView(regButtonBox);

		LinearLayout linearLayoutBottom = new LinearLayout(context);
		linearLayoutBottom.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		payDialogFrame.addView(twoButtonBox);
		payDialogFrame.addView(linearLayoutBottom);
		
		RelativeLayout view = new RelativeLayout(context);

		int layoutWidth = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getWidth();
		int layoutHeight = ((Activity) (context)).getWindowManager()
				.getDefaultDisplay().getHeight();
		view.setLayoutParams(new RelativeLayout.LayoutParams(layoutWidth, layoutHeight));
		view.addView(payDialogFrame);
		loginButton.setOnClickListener(new FailViewLoginClickListener(this, context, titleName, icon, noticeTextA, amount, orderId, listener, loginCallback, registerCallback));
		registerButton.setOnClickListener(new FailViewRegisterClickListener(this, context, titleName, icon, noticeTextA, amount, orderId, listener, loginCallback, registerCallback));
		
		return view;
	}
	
	public void showDialog(Context context, String titleText, String noticeTextA, String noticeTextB, String contactText){
		View layout = this.buildNoticeView(context, titleText, noticeTextA, noticeTextB, contactText);
		dialog = new ViewFactory(context).showDialog(layout, new DialogCanceller(this));
		dialog.setCanceledOnTouchOutside(true);
	}
	
	public void showPayDialog(Context context, boolean success, boolean isWallet, String titleName, String iconType, String noticeTextA, 
			String noticeTextB, float amount, String orderId, String titleText, final PayResultListener listener, final LoginCallback loginCallback, final RegisterCallback registerCallback){
		View layout;
		if(success){
			if(isWallet){
				layout = this.buildSuccessView(context, titleName, iconType, noticeTextA, noticeTextB, amount, orderId, titleText, listener,isWallet);	
			}else{
				layout = this.buildSuccessView(context, titleName, iconType, noticeTextA, noticeTextB, amount, orderId, titleText, listener,isWallet);	
			}
		}else{
			layout = this.buildFailView(context, titleName, iconType, noticeTextA, noticeTextB, amount, orderId, listener, loginCallback, registerCallback);	
		}
		
		dialog = new ViewFactory(context).showDialog(layout, new PayFinishAction(this, iconType, listener, context, titleName, noticeTextA, amount, orderId));
	}
	
}
