/*
 * Builds and shows the success dialog that follows a payment. show builds one of two content views
 * by isRecharge, hands it to ViewFactory.showDialog and keeps the returned Dialog in the dialog
 * field. The button listeners and RechargeResultCallback later read that field to cancel the
 * dialog. Both builders assemble the same vertical panel of background, title bar, success icon,
 * amount breakdown, red note and button row, returned inside a RelativeLayout sized to the whole
 * display. The recharge view has one confirm button; the pay view has register and login buttons
 * that pass the order data and callbacks on to the next dialog.
 */
package com.torsaria.pay.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.PayTools;

public class ResultDialog
{
    /**
     * Set only by show, after the view is built; it is null before that, which is why the
     * listeners and callbacks check it before calling cancel.
     */
    Dialog dialog;
    /**
     * Holds the main button of whichever view was built last: the confirm button in the recharge
     * view, the login button in the pay view.
     */
    private Button loginButton;
    /**
     * Assigned only by buildPayView.
     */
    private Button registerButton;
    
    /**
     * 充值窗口
     * @param amount 充值金额
     * @param price 商品价格
     */
    public View buildRechargeView(final Context context, final String appId,
            final String orderNo, final String extra, final String subject,
            final float amount, final float price,
            final String remark, final PayResultListener listener)
    {
        // Outer vertical panel; every piece below is added to it in display order, top to bottom.
        final LinearLayout wholeit = new LinearLayout(context);
        
        // 屏幕宽度
        final int screenWidth =
                DeviceInfo.getInstance(context).getScreenWidth();
        
        // DeviceInfo.getOrientation returns 1 for portrait, 2 for landscape and 0 otherwise.
        int orientation =
                DeviceInfo.getInstance(context).getOrientation(context);
        int windowWidth = 0;
        // The chosen width is halved when it is applied below. Portrait first doubles the screen
        // width and subtracts 50: a 720 px screen gives 1390, so the panel is 695 px wide.
        // Landscape or unknown orientation uses the raw width: 1280 px gives 640.
        if (1 == orientation)
        {
            windowWidth =
                    (DeviceInfo.getInstance(context).getScreenWidth() * 2)
                            - 50;
        }
        else if (2 == orientation)
        {
            windowWidth =
                    (DeviceInfo.getInstance(context).getScreenWidth());
        }
        else
        {
            windowWidth =
                    DeviceInfo.getInstance(context).getScreenWidth();
        }
        
        /** 对视图使用弹窗宽度进行初始化 * */
        wholeit.setLayoutParams(
                new ViewGroup.LayoutParams(windowWidth / 2, LayoutParams.WRAP_CONTENT));
        wholeit.setOrientation(LinearLayout.VERTICAL);
        // The background drawable is found by name in the host package from decoded constants.
        // getIdentifier returns 0 when no such resource exists, and setBackgroundResource(0)
        // leaves the panel without a background.
        wholeit.setBackgroundResource(context
                .getResources()
                .getIdentifier(
                        UrlDecoder
                                .decodeUrl(Constants.DIALOG_BACKGROUND),
                        UrlDecoder
                                .decodeUrl(Constants.RES_TYPE_DRAWABLE),
                        context.getPackageName()));
        wholeit.setPadding(0, ViewFactory.dp(context, 16), 0, 0);
        
        // 标题
        ViewFactory viewFactory = new ViewFactory(context);
        // The title action is a RechargeSuccessCallback, whose execute is empty.
        final View title = viewFactory.createTitleBar("充值成功", false,
                new RechargeSuccessCallback(this), false,
                false);
        wholeit.addView(title);
        
        // 标题间隔
        final LinearLayout interval = new LinearLayout(context);
        interval.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewFactory.dp(context, 8)));
        wholeit.addView(interval);
        
        // 成功图标
        final ImageView iconpic = new ImageView(context);
        // The success icon uses the same name lookup, so a missing drawable leaves the icon
        // without an image.
        iconpic.setBackgroundResource(context
                .getResources()
                .getIdentifier(
                        UrlDecoder
                                .decodeUrl(Constants.SUCCESS_ICON),
                        UrlDecoder
                                .decodeUrl(Constants.RES_TYPE_DRAWABLE),
                        context.getPackageName()));
        wholeit.addView(iconpic);
        
        // 成功图标与提示信息间隔
        final LinearLayout interpic_pro =
                new LinearLayout(context);
        interpic_pro.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
        wholeit.addView(interpic_pro);
        
        // Centered vertical block that holds the three amount lines and the note, added to the
        // panel as one child.
        LinearLayout usernameLayout = new LinearLayout(context);
        usernameLayout.setOrientation(LinearLayout.VERTICAL);
        usernameLayout.setGravity(Gravity.CENTER);
        LayoutParams lp2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        usernameLayout.setLayoutParams(lp2);
        // setPadding takes pixel values, so these 12s stay fixed in pixels on every screen
        // density.
        usernameLayout.setPadding(12, 0, 12, 0);
        
        // 提示信息
        TextView usernameLabel = new TextView(context);
        usernameLabel.setTextColor(Color.parseColor("#555555"));//深灰色
        usernameLabel.setTextSize(16);
        LayoutParams lp3 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        usernameLabel.setLayoutParams(lp3);
        usernameLabel.setPadding(12, 0, 12, 0);
        // Float concatenation prints the raw float text, so 50f shows as "50.0", while the balance
        // line below goes through PayTools.getDecFormat.
        usernameLabel.setText("总共扣除 " + amount + " 元，其中：");
        
        TextView price_1 = new TextView(context);
        price_1.setTextColor(Color.parseColor("#555555"));
        price_1.setTextSize(16);
        LayoutParams lp5 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        price_1.setLayoutParams(lp5);
        price_1.setPadding(12, 0, 12, 0);
        price_1.setText("购买的商品价格为 " + price + " 元");
        
        TextView savePrice = new TextView(context);
        savePrice.setTextColor(Color.parseColor("#555555"));
        savePrice.setTextSize(16);
		LayoutParams lp7 = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        savePrice.setLayoutParams(lp7);
        savePrice.setPadding(12, 0, 12, 0);
        // The balance line shows amount minus price: 50.0f - 30.0f passes 20.0f to
        // PayTools.getDecFormat, and its output is placed inside the sentence.
        savePrice.setText("存入余额钱包 " + PayTools.getDecFormat(amount - price) + " 元！");
        
        // 余额去向的提示信息
        final LinearLayout getcoop = new LinearLayout(context);
        getcoop.setOrientation(LinearLayout.VERTICAL);
        getcoop.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));
        getcoop.setPadding(0, 12, 0, 0);
        
        TextView getcoop_msg = new TextView(context);
        getcoop_msg.setTextSize(14);
        LayoutParams lp_msg =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        getcoop_msg.setLayoutParams(lp_msg);
        getcoop_msg.setPadding(12, 0, 12, 0);
        // The note is drawn in red at size 14, smaller than the size 16 used for the amount lines.
        getcoop_msg.setTextColor(Color.RED);
        getcoop_msg.setText("注：为了避免您的经济损失，已将充值卡余额存入到您的余额钱包！");
        
        getcoop.addView(getcoop_msg);
        
        // The add order fixes the vertical order: total, price, balance, then the note block.
        usernameLayout.addView(usernameLabel);
        usernameLayout.addView(price_1);
        usernameLayout.addView(savePrice);
        usernameLayout.addView(getcoop);
        
        wholeit.addView(usernameLayout);
        
        /*****************************************************************************
         * 底部
         * 
         *****************************************************************************/
        
        final LinearLayout buttonLayout = new LinearLayout(context);
        LayoutParams lp9 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        buttonLayout.setLayoutParams(lp9);
        // Horizontal row that holds the single button container.
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setPadding(0,ViewFactory.dp(context, 16), 0, 0);
        
        /**
         * （二）为按钮布局 * *
         */
        LinearLayout regBtnLayout = new LinearLayout(context);
        // Weight 1 with FILL_PARENT lets this container take the whole row, and right gravity
        // pushes the confirm button to the right edge.
        LayoutParams lp10 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
        regBtnLayout.setLayoutParams(lp10);
        regBtnLayout.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 16), 0);
        regBtnLayout.setGravity(Gravity.RIGHT);
        viewFactory = new ViewFactory(context);
        // The confirm button is kept in loginButton, which is the field the click listener is
        // attached to further down.
        loginButton = viewFactory.createLoginButton("确    定", false);
        regBtnLayout.addView(loginButton);
        
        buttonLayout.addView(regBtnLayout);
        // Spacer added after the button row to leave room under the buttons.
        final LinearLayout bottomInterval = new LinearLayout(context);
        bottomInterval.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewFactory.dp(context, 16)));
        
        wholeit.addView(buttonLayout);
        wholeit.addView(bottomInterval);
        
        // Full-screen wrapper: the panel is its only child and, with no RelativeLayout rules, it
        // sits at the top-left.
        RelativeLayout rootLayout = new RelativeLayout(context);
        
        // Casts context to Activity with no catch, so a non-Activity context throws
        // ClassCastException here, unlike the DeviceInfo screen methods, which return 0.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        // 手机屏幕宽
        int displayWidth = display.getWidth();
        // 手机屏幕高
        int displayHeight = display.getHeight();
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(displayWidth,
                displayHeight);
        rootLayout.setLayoutParams(rootLayoutParams);
        
        rootLayout.addView(wholeit);
        
        // 给按钮设置监听器
        loginButton.setOnClickListener(new RechargeConfirmListener(this, orderNo, listener, context, appId, extra, amount, remark));
        
        // Returns the wrapper, not the panel, so the caller receives a view sized to the full
        // display.
        return rootLayout;
    }
    
    
    /**
     * 支付窗口
     * @param amount 充值金额
     * @param price 商品价格
     */
    public View buildPayView(final Context context, final String appId,
            final String orderNo, final String extra, final String subject,
            final float amount, final float price,
            final String remark, final PayResultListener listener,
            final LoginCallback loginCallback,
            final RegisterCallback registerCallback)
    {
        // Same construction as buildRechargeView up to the button row. Only the title, its
        // callback, the two lines about the temporary account and the two-button row differ.
        final LinearLayout wholeit = new LinearLayout(context);
        
        // 屏幕宽度
        final int screenWidth =
                DeviceInfo.getInstance(context).getScreenWidth();
        
        int orientation =
                DeviceInfo.getInstance(context).getOrientation(context);
        int windowWidth = 0;
        // Same width rule as in buildRechargeView; changing one without the other makes the two
        // dialogs differ in width.
        if (1 == orientation)
        {
            windowWidth =
                    (DeviceInfo.getInstance(context).getScreenWidth() * 2)
                            - 50;
        }
        else if (2 == orientation)
        {
            windowWidth =
                    (DeviceInfo.getInstance(context).getScreenWidth());
        }
        else
        {
            windowWidth =
                    DeviceInfo.getInstance(context).getScreenWidth();
        }
        
        /** 对视图使用弹窗宽度进行初始化 * */
        wholeit.setLayoutParams(
                new ViewGroup.LayoutParams(windowWidth / 2, LayoutParams.WRAP_CONTENT));
        wholeit.setOrientation(LinearLayout.VERTICAL);
        wholeit.setBackgroundResource(context
                .getResources()
                .getIdentifier(
                        UrlDecoder
                                .decodeUrl(Constants.DIALOG_BACKGROUND),
                        UrlDecoder
                                .decodeUrl(Constants.RES_TYPE_DRAWABLE),
                        context.getPackageName()));
        wholeit.setPadding(0, ViewFactory.dp(context, 16), 0, 0);
        
        // 标题
        ViewFactory viewFactory = new ViewFactory(context);
        // The title action here is PaySuccessCallback, which also has an empty execute.
        final View title = viewFactory.createTitleBar("支付成功", false,
                new PaySuccessCallback(this), false,
                false);
        wholeit.addView(title);
        
        // 标题间隔
        final LinearLayout interval = new LinearLayout(context);
        interval.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewFactory.dp(context, 8)));
        wholeit.addView(interval);
        
        // 成功图标
        final ImageView iconpic = new ImageView(context);
        iconpic.setBackgroundResource(context
                .getResources()
                .getIdentifier(
                        UrlDecoder
                                .decodeUrl(Constants.SUCCESS_ICON),
                        UrlDecoder
                                .decodeUrl(Constants.RES_TYPE_DRAWABLE),
                        context.getPackageName()));
        wholeit.addView(iconpic);
        
        // 成功图标与提示信息间隔
        final LinearLayout interpic_pro =
                new LinearLayout(context);
        interpic_pro.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
        wholeit.addView(interpic_pro);
        
        LinearLayout usernameLayout = new LinearLayout(context);
        usernameLayout.setOrientation(LinearLayout.VERTICAL);
        usernameLayout.setGravity(Gravity.CENTER);
        LayoutParams lp2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        usernameLayout.setLayoutParams(lp2);
        usernameLayout.setPadding(12, 0, 12, 0);
        
        // 提示信息
        TextView usernameLabel = new TextView(context);
        usernameLabel.setTextColor(Color.parseColor("#555555"));
        usernameLabel.setTextSize(16);
        LayoutParams lp3 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        usernameLabel.setLayoutParams(lp3);
        usernameLabel.setPadding(12, 0, 12, 0);
        usernameLabel.setText("总共扣除 " + amount + " 元，其中：");
        
        TextView price_1 = new TextView(context);
        price_1.setTextColor(Color.parseColor("#555555"));
        price_1.setTextSize(16);
        LayoutParams lp5 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        price_1.setLayoutParams(lp5);
        price_1.setPadding(12, 0, 12, 0);
        price_1.setText("购买的商品价格为 " + price + " 元");
        
        TextView savePrice = new TextView(context);
        savePrice.setTextColor(Color.parseColor("#555555"));
        savePrice.setTextSize(16);
        LayoutParams lp7 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        savePrice.setLayoutParams(lp7);
        savePrice.setPadding(12, 0, 12, 0);
        // Same amount-minus-price arithmetic as in the recharge view; the text names a temporary
        // account instead of the wallet.
        savePrice.setText("存入余额钱包临时账户 " + PayTools.getDecFormat(amount - price) + " 元！");
        
        // 余额去向的提示信息
        final LinearLayout getcoop = new LinearLayout(context);
        getcoop.setOrientation(LinearLayout.VERTICAL);
        getcoop.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));
        getcoop.setPadding(0, 12, 0, 0);
        
        TextView getcoop_msg = new TextView(context);
        getcoop_msg.setTextSize(14);
        LayoutParams lp_msg =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        getcoop_msg.setLayoutParams(lp_msg);
        getcoop_msg.setPadding(12, 0, 12, 0);
        getcoop_msg.setTextColor(Color.RED);
        // The note says the temporary-account balance is moved into the wallet after login.
        getcoop_msg.setText("注：为了避免您的经济损失，已将充值卡余额存入到您的临时账户，登录后会将临时账户下的金额转入您的余额钱包！");
        
        getcoop.addView(getcoop_msg);
        
        usernameLayout.addView(usernameLabel);
        usernameLayout.addView(price_1);
        usernameLayout.addView(savePrice);
        usernameLayout.addView(getcoop);
        
        wholeit.addView(usernameLayout);
        
        /*****************************************************************************
         * 底部
         * 
         *****************************************************************************/
        
        final LinearLayout buttonLayout = new LinearLayout(context);
        LayoutParams lp9 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        buttonLayout.setLayoutParams(lp9);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setPadding(0,ViewFactory.dp(context, 16), 0, 0);
        
        // 两边分开
        LinearLayout regBtnLayout =
                new LinearLayout(context);
        // Two containers with equal weight 1 split the row in half: register on the left half,
        // login on the right half.
        LayoutParams lp10 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
        regBtnLayout.setLayoutParams(lp10);
        // Each half has 16 padding on its outer edge and 8 on its inner edge, so the gap between
        // the buttons is 8 plus 8.
        regBtnLayout.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 8), 0);
        regBtnLayout.setGravity(Gravity.LEFT);
        
        LinearLayout loginBtnLayout =
                new LinearLayout(context);
        LayoutParams lp11 =
                new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
        loginBtnLayout.setLayoutParams(lp11);
        loginBtnLayout.setPadding(ViewFactory.dp(context, 8), 0, ViewFactory.dp(context, 16), 0);
        loginBtnLayout.setGravity(Gravity.RIGHT);
        
        /**
         * （二）为按钮布局 * *
         */
        // 立即注册
        viewFactory = new ViewFactory(context);
        // Both buttons are kept in fields and get their listeners only after the whole view tree
        // is built.
        registerButton = viewFactory.createRegisterButton("注    册", false);
        
        // 立即登录
        viewFactory = new ViewFactory(context);
        loginButton = viewFactory.createLoginButton("登    录", false);
        
        regBtnLayout.addView(registerButton);
        loginBtnLayout.addView(loginButton);
        
        buttonLayout.addView(regBtnLayout);
        buttonLayout.addView(loginBtnLayout);
        
        // Spacer added after the button row to leave room under the buttons.
        final LinearLayout bottomInterval = new LinearLayout(context);
        bottomInterval.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewFactory.dp(context, 16)));
        
        wholeit.addView(buttonLayout);
        wholeit.addView(bottomInterval);
        
        RelativeLayout rootLayout = new RelativeLayout(context);
        
        // Same unguarded Activity cast as in buildRechargeView.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        // 手机屏幕宽
        int displayWidth = display.getWidth();
        // 手机屏幕高
        int displayHeight = display.getHeight();
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(displayWidth,
                displayHeight);
        rootLayout.setLayoutParams(rootLayoutParams);
        
        rootLayout.addView(wholeit);
        
        // 给按钮设置监听器
        loginButton.setOnClickListener(new LoginClickListener(this, context,appId,orderNo,extra,amount,remark,listener,loginCallback,registerCallback));
        // Both listeners get this ResultDialog and read its dialog field only when clicked, so a
        // click after show has returned finds the Dialog to cancel.
        registerButton.setOnClickListener(new RegisterClickListener(this, context,appId,orderNo,extra,amount,remark,listener,loginCallback,registerCallback));
        
        // Returns the full-display wrapper, as buildRechargeView does.
        return rootLayout;
    }
    
    /**
     * 根据 isRecharge 判断显示支付窗口还是充值窗口
     */
    public void show(final Context context, boolean isRecharge, final String appId,
            final String orderNo, final String extra, final String subject,
            final float amount, final float price,
            final String remark, final PayResultListener listener,
            final LoginCallback loginCallback,
            final RegisterCallback registerCallback)
    {
        // isRecharge true builds the single-button recharge view; false builds the pay view, the
        // only one that uses loginCallback and registerCallback.
        View dialogView = null;
        if(isRecharge){
            dialogView = buildRechargeView(context, appId, orderNo, extra, subject, amount, price, remark, listener);
        }else{
            dialogView = buildPayView(context, appId, orderNo, extra, subject, amount, price, remark, listener, loginCallback,
                    registerCallback);
        }
        ViewFactory viewFactory = new ViewFactory(context);
        // The Dialog is stored only after showDialog returns. Calling show again overwrites the
        // field, so listeners from earlier views would then act on the newer dialog. Both kinds of
        // view get a RechargeResultCallback here.
        dialog =
                viewFactory.showDialog(dialogView,
                        new RechargeResultCallback(this, orderNo, listener, context, appId, extra, amount, remark));
    }
    
}
