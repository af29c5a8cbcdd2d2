package com.torsaria.pay.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayResultListener;

import java.util.List;

public class LoginPanel {
    Dialog loginDialog;
    private Button loginButton;
    private Button registerButton;
    PopupWindow accountPopup;
    EditText accountInput;
    EditText passwordInput;
    int dropdownOffset;

    // Builds the account drop-down; the last used account is left out while others exist.
    final void showAccountDropdown(Context context, List accounts, EditText accountInput, EditText passwordInput) {
        dropdownOffset = accountInput.getHeight() + 8;

        if (accounts.size() > 1) {
            SharedPreferences prefs = context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="), Context.MODE_PRIVATE);
            String lastAccount = prefs.getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
            if (!"".equals(lastAccount)) {
                accounts.remove(lastAccount);
            }
        }

        AccountListAdapter adapter = new AccountListAdapter(this, context, accounts, accountInput, passwordInput);
        ListView listView = new ListView(context);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        accountPopup = new PopupWindow(listView, accountInput.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setFocusable(true);
        accountPopup.setOutsideTouchable(true);

        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F}, null, null));
        drawable.getPaint().setColor(Color.parseColor("#fcfcfc"));
        accountPopup.setBackgroundDrawable(drawable);
    }

    public void showLoginDialog(Context context, String orderNo, String subject, String body, String remark,
                                float amount, String extra, PayResultListener listener,
                                LoginCallback loginCallback, RegisterCallback registerCallback) {
        View loginView = this.buildLoginView(context, orderNo, subject, body, remark,
                amount, extra, listener, loginCallback, registerCallback);
        this.loginDialog = new ViewFactory(context).showDialog(loginView,
                new LoginFinishCallback(this, subject, listener, context, orderNo, body, amount, extra));
    }

    public View buildLoginView(Context context, String orderNo, String subject, String body, String remark,
                               float amount, String extra, PayResultListener listener,
                               LoginCallback loginCallback, RegisterCallback registerCallback) {
        FileStorage storage = new FileStorage(context);
        List accounts = storage.listFileNames(new FileStorage(context).getFilesPath());
        SharedPreferences prefs = context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="), Context.MODE_PRIVATE);
        String lastAccount = prefs.getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
        String passwordValue;
        String accountValue;
        if (lastAccount != null && !"".equals(lastAccount)) {
            accountValue = lastAccount;
            FileStorage passwordStorage = new FileStorage(context);
            passwordValue = passwordStorage.readFirstField(lastAccount);
        } else if (accounts.size() > 0) {
            accountValue = (String) accounts.get(accounts.size() - 1);
            FileStorage passwordStorage = new FileStorage(context);
            passwordValue = passwordStorage.readFirstField(accountValue);
        } else {
            accountValue = "";
            passwordValue = "";
        }

        LinearLayout mainContainer = new LinearLayout(context);
        int orientation = DeviceInfo.getInstance(context).getOrientation(context);
        int layoutWidth;
        if (1 == orientation) {
            layoutWidth = DeviceInfo.getInstance(context).getScreenWidth() * 2 - 50;
        } else if (2 == orientation) {
            layoutWidth = DeviceInfo.getInstance(context).getScreenWidth();
        } else {
            layoutWidth = DeviceInfo.getInstance(context).getScreenWidth();
        }

        mainContainer.setLayoutParams(new ViewGroup.LayoutParams(layoutWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainContainer.setOrientation(LinearLayout.VERTICAL);
        Resources resources = context.getResources();
        String bgName = UrlDecoder.decodeUrl(Constants.NAME_BACKGROUND);
        int bgId = resources.getIdentifier(bgName, UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        mainContainer.setBackgroundResource(bgId);
        mainContainer.setPadding(0, ViewFactory.dp(context, 16.0F), 0, 0);
        mainContainer.addView(new ViewFactory(context).createTitleBar("余额钱包账号登录", false, new EmptyCallback(this), false, false));

        LinearLayout spacer = new LinearLayout(context);
        spacer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8.0F)));
        mainContainer.addView(spacer);

        ImageView walletLogo = new ImageView(context);
        Resources logoRes = context.getResources();
        String logoName = UrlDecoder.decodeUrl(Constants.NAME_TITLE_ICON);
        int logoId = logoRes.getIdentifier(logoName, UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        walletLogo.setBackgroundResource(logoId);
        mainContainer.addView(walletLogo);

        LinearLayout logoSpacer = new LinearLayout(context);
        logoSpacer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16.0F)));
        mainContainer.addView(logoSpacer);

        LinearLayout fieldsWrapper = new LinearLayout(context);
        fieldsWrapper.setOrientation(LinearLayout.VERTICAL);
        LayoutParams wrapperParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fieldsWrapper.setLayoutParams(wrapperParams);

        LinearLayout fieldsContainer = new LinearLayout(context);
        fieldsContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams fieldsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fieldsContainer.setLayoutParams(fieldsParams);

        FileStorage accountStorage = new FileStorage(context);
        List accountList = accountStorage.listFileNames(new FileStorage(context).getFilesPath());
        boolean hasAccounts = accountList.size() > 1;

        ViewFactory passwordBuilder = new ViewFactory(context);
        List passwordResult = passwordBuilder.createPasswordInput(passwordValue, false, false);
        this.passwordInput = (EditText) passwordResult.get(1);
        this.passwordInput.setText(passwordValue);

        ViewFactory accountBuilder = new ViewFactory(context);
        ClearPasswordCallback clearCallback = new ClearPasswordCallback(this);
        AccountDropdownToggle toggleCallback = new AccountDropdownToggle(this, context);
        int padLeft = this.passwordInput.getPaddingLeft();
        int padTop = this.passwordInput.getPaddingTop();
        int padBottom = this.passwordInput.getPaddingBottom();
        List accountResult = accountBuilder.createAccountInput(accountValue, clearCallback, toggleCallback, hasAccounts, padLeft, padTop, padBottom);
        this.accountInput = (EditText) accountResult.get(1);

        View accountRow = (View) accountResult.get(0);
        fieldsContainer.addView(accountRow);

        LinearLayout fieldSpacer = new LinearLayout(context);
        fieldSpacer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16.0F)));
        fieldsContainer.addView(fieldSpacer);

        View passwordRow = (View) passwordResult.get(0);
        fieldsContainer.addView(passwordRow);

        fieldsWrapper.addView(fieldsContainer);
        mainContainer.addView(fieldsWrapper);

        LinearLayout buttonRow = new LinearLayout(context);
        LayoutParams buttonRowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        buttonRow.setLayoutParams(buttonRowParams);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setPadding(0, ViewFactory.dp(context, 16.0F), 0, 0);

        LinearLayout registerContainer = new LinearLayout(context);
        LayoutParams regParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0F);
        registerContainer.setLayoutParams(regParams);
        registerContainer.setPadding(ViewFactory.dp(context, 16.0F), 0, ViewFactory.dp(context, 8.0F), 0);
        registerContainer.setGravity(Gravity.LEFT);

        LinearLayout loginContainer = new LinearLayout(context);
        LayoutParams loginParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0F);
        loginContainer.setLayoutParams(loginParams);
        loginContainer.setPadding(ViewFactory.dp(context, 8.0F), 0, ViewFactory.dp(context, 16.0F), 0);
        loginContainer.setGravity(Gravity.RIGHT);

        ViewFactory registerBuilder = new ViewFactory(context);
        this.registerButton = registerBuilder.createRegisterButton("注    册", false);

        ViewFactory loginBuilder = new ViewFactory(context);
        this.loginButton = loginBuilder.createLoginButton("登    录", false);

        registerContainer.addView(this.registerButton);
        loginContainer.addView(this.loginButton);
        buttonRow.addView(registerContainer);
        buttonRow.addView(loginContainer);

        LinearLayout bottomSpacer = new LinearLayout(context);
        bottomSpacer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16.0F)));

        mainContainer.addView(buttonRow);
        mainContainer.addView(bottomSpacer);

        RelativeLayout outerLayout = new RelativeLayout(context);
        WindowManager widthManager = ((Activity) context).getWindowManager();
        Display widthDisplay = widthManager.getDefaultDisplay();
        int screenWidth = widthDisplay.getWidth();
        WindowManager heightManager = ((Activity) context).getWindowManager();
        Display heightDisplay = heightManager.getDefaultDisplay();
        int screenHeight = heightDisplay.getHeight();
        RelativeLayout.LayoutParams outerParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        outerLayout.setLayoutParams(outerParams);
        outerLayout.addView(mainContainer);

        this.loginButton.setOnClickListener(new PanelLoginClickListener(this, context, orderNo, subject, body, remark, amount, extra, listener, loginCallback));
        this.registerButton.setOnClickListener(new PanelRegisterClickListener(this, context, orderNo, subject, body, remark, amount, extra, listener, loginCallback, registerCallback));

        return outerLayout;
    }
}
