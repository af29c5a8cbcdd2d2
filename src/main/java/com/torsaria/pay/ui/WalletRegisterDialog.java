package com.torsaria.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.torsaria.pay.Constants;

import java.util.List;

/**
 * 注册对话框的UI实现
 */
public class WalletRegisterDialog {

    /** 注册状态 */
    boolean registering = false;
    /** 账户 */
    String account;
    /** 密码 */
    String password;

    /** 布局对象-账户 */
    private View accountRow;
    /** 布局对象-密码 */
    private View passwordRow;
    /** 文本框-账号 */
    EditText accountInput;
    /** 文本框-密码 */
    EditText passwordInput;

    /** 创建 view 界面 */
    public View buildView(Context context, LoginCallback loginCallback, RegisterCallback registerCallback,
                          StringResultCallback resetCallback) {
        final float[] roundDefas = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        final RoundRectShape rr = new RoundRectShape(roundDefas, null, null);
        ShapeDrawable sb = new ShapeDrawable(rr);
        sb.getPaint().setColor(Color.parseColor("#99FF00FF"));

        // 定义弹出窗口总体布局
        LinearLayout activityLayout = new LinearLayout(context);

        // 根据屏幕方向计算窗口宽度
        int sc_width = DeviceInfo.getInstance(context).getScreenWidth();
        int sc_height = DeviceInfo.getInstance(context).getOrientation(context);
        if (1 == sc_height) {
            sc_width = DeviceInfo.getInstance(context).getScreenWidth() * 2 - 50;
        } else if (2 == sc_height) {
            sc_width = DeviceInfo.getInstance(context).getScreenWidth();
        } else {
            sc_width = DeviceInfo.getInstance(context).getScreenWidth();
        }

        activityLayout.setLayoutParams(new ViewGroup.LayoutParams(sc_width / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        activityLayout.setOrientation(LinearLayout.VERTICAL);
        // 窗口背景资原读取
        String dialogBackground = UrlDecoder.decodeUrl(Constants.DIALOG_BACKGROUND);
        String drawableType = UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE);
        Resources res = context.getResources();
        int dialogBackgroundID = res.getIdentifier(dialogBackground, drawableType, context.getPackageName());
        activityLayout.setBackgroundResource(dialogBackgroundID);
        activityLayout.setPadding(0, ViewFactory.dp(context, 16f), 0, 0);

        // 标题栏
        String title = "余额钱包账号注册";
        View titleBarLayout = new ViewFactory(context).createTitleBar(title, false,
                new ResetFlagCallback(this), false, true);
        activityLayout.addView(titleBarLayout);

        LinearLayout element = new LinearLayout(context);
        LayoutParams elementLP = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8f));
        element.setLayoutParams(elementLP);
        activityLayout.addView(element);

        // 钱包图标
        ImageView imageWallets = new ImageView(context);
        String walletIcon = UrlDecoder.decodeUrl(Constants.WALLET_ICON);
        res = context.getResources();
        int walletsID = res.getIdentifier(walletIcon, UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE),
                context.getPackageName());
        imageWallets.setBackgroundResource(walletsID);
        activityLayout.addView(imageWallets);

        // 定义两个元素之间的垂直间距
        LinearLayout element2 = new LinearLayout(context);
        LayoutParams element2LP = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16f));
        element2.setLayoutParams(element2LP);
        activityLayout.addView(element2);

        ViewFactory payViewBuilder = new ViewFactory(context);

        // 账户输入界面
        List<View> listAccount = payViewBuilder.createCredentialField(true);
        // 密码输入界面
        List<View> listPassword = payViewBuilder.createCredentialField(false);

        // 定义账号行
        this.accountRow = listAccount.get(0);
        // 定义密码行
        this.passwordRow = listPassword.get(0);
        // 定义输入账号文本框
        this.accountInput = (EditText) listAccount.get(1);
        // 定义输入密码文本框
        this.passwordInput = (EditText) listPassword.get(1);
        // 定义按钮栏
        List<View> listCommitBar = payViewBuilder.createBackSubmitBar(16, false);
        // 返回取消按钮
        final Button backCancelButton = (Button) listCommitBar.get(1);
        // 注册按钮
        final Button submitButton = (Button) listCommitBar.get(2);

        // 账户行
        activityLayout.addView(accountRow);

        LinearLayout element1 = new LinearLayout(context);
        LayoutParams element1LP = new LayoutParams(LayoutParams.WRAP_CONTENT, 30);
        element1.setLayoutParams(element1LP);
        activityLayout.addView(element1);

        // 密码行
        activityLayout.addView(passwordRow);
        // 按钮栏
        activityLayout.addView(listCommitBar.get(0));

        // 定义两个元素之间的垂直间距
        LinearLayout element3 = new LinearLayout(context);
        LayoutParams element3LP = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16f));
        element3.setLayoutParams(element3LP);
        activityLayout.addView(element3);

        RelativeLayout mainLayout = new RelativeLayout(context);
        int mScreenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        int mScreenHeight = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight));
        mainLayout.addView(activityLayout);

        // -----------------------------------------------------------------------
        // 账号输入框监听
        accountInput.addTextChangedListener(new WalletAccountTextWatcher(this));

        // 密码点击事件
        passwordInput.setOnTouchListener(new WalletAccountTouchListener(this, context));

        // 返回取消按钮事件
        backCancelButton.setOnClickListener(new ResetClickListener(this, resetCallback));

        // 注册事件
        submitButton.setOnClickListener(new WalletSubmitClickListener(this, context, loginCallback, registerCallback));

        return mainLayout;
    }
}
