package com.torsaria.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torsaria.pay.Constants;

import java.util.List;

public class LoginView {
	
	/** 弹出下拉框  */
    PopupWindow accountPopup;
    /** 用户名输入框  */
    EditText accountInput;
    /** 密码输入框  */
    EditText passwordInput;

    int itemHeight;
    private Button registerButton;
    private Button loginButton;

    public View createView(final Context context, final LoginCallback callback, final StringResultCallback listener){
    	FileStorage fs = new FileStorage(context);
    	/** 读取用来显示到页面的账号list  */
        List<String> showAccounts = fs.listFileNames(fs.getFilesPath());
        String account;
        String password;
        String lastAccount = context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),Context.MODE_PRIVATE).getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
        if(lastAccount != null && !"".equals(lastAccount)){
        	account = lastAccount;
        	FileStorage tempfs = new FileStorage(context);
        	password = tempfs.readFirstField(lastAccount);
        } else if (showAccounts.size()>0) {
        	account = showAccounts.get(showAccounts.size()-1);
        	FileStorage tempfs = new FileStorage(context);
        	password = tempfs.readFirstField(account);
        } else {
        	account = "";
        	password = "";
        }

        LinearLayout wrapLayout = new LinearLayout(context);
        //根据屏幕方向调整宽度
        int width = DeviceInfo.getInstance(context).getScreenWidth();
        int orientation = DeviceInfo.getInstance(context).getOrientation(context);
        if (1 == orientation){
            width = DeviceInfo.getInstance(context).getScreenWidth()*2 - 50;
        } else if (2 == orientation){
            width = DeviceInfo.getInstance(context).getScreenWidth();
        } else {
            width = DeviceInfo.getInstance(context).getScreenWidth();
        }
        wrapLayout.setLayoutParams(new ViewGroup.LayoutParams(width/2, ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapLayout.setOrientation(LinearLayout.VERTICAL);
        int bgResId = context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.NAME_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        wrapLayout.setBackgroundResource(bgResId);
        wrapLayout.setPadding(0,  ViewFactory.dp(context, 16), 0, 0);

        ViewFactory vf = new ViewFactory(context);
        View titleBar = vf.createTitleBar("余额钱包账号登录", false, new NoopAction(this),false, true);//标题
        wrapLayout.addView(titleBar);
        
		LinearLayout spaceLayout = new LinearLayout(context);
		spaceLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8)));
		wrapLayout.addView(spaceLayout);

        ImageView icon = new ImageView(context);
        int iconResId = context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.NAME_TITLE_ICON), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        icon.setBackgroundResource(iconResId);
        wrapLayout.addView(icon);

        LinearLayout spaceLayout2 = new LinearLayout(context);
		spaceLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		wrapLayout.addView(spaceLayout2);
        
		LinearLayout accountAboutLayout = new LinearLayout(context);    
		accountAboutLayout.setOrientation(LinearLayout.VERTICAL);
		accountAboutLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		
		LinearLayout accountPasswordLayout = new LinearLayout(context);    
		accountPasswordLayout.setOrientation(LinearLayout.VERTICAL);
		accountPasswordLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		boolean flag = false;
		FileStorage fs1 = new FileStorage(context);
		List<String> accounts = fs1.listFileNames(fs1.getFilesPath());
		if(accounts.size() > 1){
			flag = true;
		}
		
        List<View> passwordViews = vf.createPasswordInput(password, false, false);
        passwordInput = (EditText)passwordViews.get(1);
        passwordInput.setText(password);
        
        List<View> accountViews = vf.createAccountInput(account, new ClearPasswordAction(this), new TogglePopupAction(this, context), flag,
        		passwordInput.getPaddingLeft(), passwordInput.getPaddingTop(), passwordInput.getPaddingBottom());

        accountInput = (EditText)accountViews.get(1);
        accountInput.setText(account);
        accountPasswordLayout.addView(accountViews.get(0));//账号输入框

        LinearLayout accountPasswordMiddleLayout = new LinearLayout(context);
		accountPasswordMiddleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		accountPasswordLayout.addView(accountPasswordMiddleLayout);
		
        accountPasswordLayout.addView(passwordViews.get(0));
        accountAboutLayout.addView(accountPasswordLayout);
        wrapLayout.addView(accountAboutLayout);

        passwordInput.setText(password);
        
        LinearLayout accountAboutMiddleLayout = new LinearLayout(context);    
        accountAboutMiddleLayout.setLayoutParams(new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        accountAboutMiddleLayout.setOrientation(LinearLayout.HORIZONTAL);    
        accountAboutMiddleLayout.setPadding(0, ViewFactory.dp(context, 16), 0, 0);
        
        LinearLayout registerLayout = new LinearLayout(context);    
        registerLayout.setLayoutParams(new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
        registerLayout.setPadding(ViewFactory.dp(context, 16), 0, ViewFactory.dp(context, 8), 0);
        registerLayout.setGravity(Gravity.LEFT);
        
        LinearLayout loginLayout = new LinearLayout(context);    
        loginLayout.setLayoutParams(new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
        loginLayout.setPadding(ViewFactory.dp(context, 8), 0, ViewFactory.dp(context, 16), 0);
        loginLayout.setGravity(Gravity.RIGHT);

        

		this.registerButton = vf.createRegisterButton("注    册", false);
		this.loginButton = vf.createLoginButton("登    录",false);
	
		registerLayout.addView(this.registerButton);
		loginLayout.addView(loginButton);
        

        accountAboutMiddleLayout.addView(registerLayout);
        accountAboutMiddleLayout.addView(loginLayout);

        wrapLayout.addView(accountAboutMiddleLayout);
        
		LinearLayout spaceLayout3 = new LinearLayout(context);
		spaceLayout3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16)));
		wrapLayout.addView(spaceLayout3);

        RelativeLayout rl = new RelativeLayout(context);

		int srcWidth =  ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		int srcHeight = ((Activity) context).getWindowManager().getDefaultDisplay() .getHeight();
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(srcWidth, srcHeight);
		rl.setLayoutParams(layoutParams);
		rl.addView(wrapLayout);

        loginButton.setOnClickListener(new LoginPageClickListener(this, context, callback));
        registerButton.setOnClickListener(new RegisterPageClickListener(this, listener));

		return rl;
    }

    /**
     * 显示下拉的账号框
     * 
     * @param context 上下文
     * @param accounts 要显示的账号list
     * @param usernameInput 账号输入框
     * @param passwordInput 密码输入框
     */
    final void showAccountPopup(Context context,
    		List accounts, EditText usernameInput,
            EditText passwordInput) {
        itemHeight = usernameInput.getHeight() + 8;
        //把当前账号过滤掉
        if(accounts.size()>1){
        	String curAccount = context.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="),Context.MODE_PRIVATE).getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), "");
    		if(!"".equals(curAccount)){
    			accounts.remove(curAccount);
    		}
        }

        AccountAdapter aa = new AccountAdapter(this, context, accounts,
                usernameInput, passwordInput);
        ListView lv = new ListView(context);
        lv.setCacheColorHint(Color.parseColor("#00000000"));
        lv.setDivider(null);
        lv.setAdapter(aa);
        accountPopup = new PopupWindow(lv, usernameInput.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setFocusable(true);
        accountPopup.setOutsideTouchable(true);
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(new float[]{0, 0, 0, 0, 0, 0, 0, 0}, null, null));
        background.getPaint().setColor(Color.parseColor("#fcfcfc"));
        accountPopup.setBackgroundDrawable(background);
    }
}
