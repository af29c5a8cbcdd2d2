package com.torsaria.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;

/**
 * 
 * 类描述：支付成功的视图;
 */
public class PaySuccessView {
	private Button confirmButton;
	
	/**
	 * 创建视图; 
 	 */
	public View createView(final Context context, final String orderNo, final String resultCode, final String message,
			final String payType, float totalPrice, final String productName, 
			final PayResultListener listener, Fragment fragment) { 
		LinearLayout linearLayout = new LinearLayout(context);
		
		int width = DeviceInfo.getInstance(context).getScreenWidth();
		int orientation=DeviceInfo.getInstance(context).getOrientation(context);
		int range = 0;
		if(1 == orientation)
			range = DeviceInfo.getInstance(context).getScreenWidth()*2 - 50;
		else if(2 == orientation)
			range = DeviceInfo.getInstance(context).getScreenWidth();
		else
			range = DeviceInfo.getInstance(context).getScreenWidth();
		
		linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
				range/2, ViewGroup.LayoutParams.MATCH_PARENT));
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		int white_bg = context.getResources().getIdentifier(
				UrlDecoder.decodeUrl(Constants.PAY_SUCCESS_BG),
				UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE),
				context.getPackageName());
		linearLayout.setBackgroundResource(white_bg);

		// 设置顶部标题栏
		int padding = ViewFactory.dp(context, 16);
		linearLayout.setPadding(0, padding, 0, 0);

		linearLayout.addView(new ViewFactory(context).createTitleBar("支付成功",
				false, new ConfirmCallback(this), false, true));
		// 加个空白元素,分隔一定距离
		LinearLayout linearLayout_space = new LinearLayout(context);
		int height = ViewFactory.dp(context, 8);
		linearLayout_space
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, height));
		linearLayout.addView(linearLayout_space);
		
		ImageView im = new ImageView(context);
		int bg = context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.PAY_SUCCESS_ICON), 
				UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
		im.setBackgroundResource(bg);
		linearLayout.addView(im);
		LinearLayout linear_space = new LinearLayout(context);
		int _height = ViewFactory.dp(context, 16);
		linear_space
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, _height));
		linearLayout.addView(linear_space);

		LinearLayout msg_liner = new LinearLayout(context);
		msg_liner.setOrientation(LinearLayout.VERTICAL);
		msg_liner.setGravity(Gravity.TOP);
		msg_liner.setWeightSum((float) (1.0));
		msg_liner.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		msg_liner.setPadding(12, 0, 12, 0);
		
		TextView msg_tv = new TextView(context);
		msg_tv.setTextColor(Color.parseColor("#555555"));
		msg_tv.setTextSize(16);
		msg_tv.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		msg_tv.setPadding(12, 0, 12, 0);
		msg_tv.setText("支付成功 "+totalPrice + " 元");

		msg_liner.addView(msg_tv);
		
		linearLayout.addView(msg_liner);
		// 添加确定按钮
		LinearLayout bottomLayout = new LinearLayout(context);
		bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		bottomLayout.setGravity(Gravity.BOTTOM);
		bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		padding = ViewFactory.dp(context, 16);
		bottomLayout.setPadding(0, padding, 0, 0);
		
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

		padding = ViewFactory.dp(context, 16);
		buttonLayout.setPadding(padding, 0, padding, padding);
		buttonLayout.setGravity(Gravity.CENTER);
		
		confirmButton = new ViewFactory(context).createLoginButton("确    定", false);
		
		buttonLayout.addView(confirmButton);
		
		bottomLayout.addView(buttonLayout);
		// 加个空白元素,分隔一定距离
		LinearLayout buttonspace = new LinearLayout(context);
		int h = ViewFactory.dp(context, 16);
		buttonspace
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, h));
		
		linearLayout.addView(bottomLayout);
		linearLayout.addView(buttonspace);
		
		RelativeLayout relative = new RelativeLayout(context);  
		Display display = null;
		display = ((Activity) context).getWindowManager().getDefaultDisplay();  
        int w = display.getWidth();//屏幕宽  
        int h2 = display.getHeight();//屏幕高
        
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(w,h2);  
        relative.setLayoutParams(pp);  
        relative.addView(linearLayout);
		
		confirmButton.setOnClickListener(new ConfirmClickListener(this, fragment, resultCode, listener, context, orderNo, message, totalPrice, productName));
		
		return relative;
	}

	
}
