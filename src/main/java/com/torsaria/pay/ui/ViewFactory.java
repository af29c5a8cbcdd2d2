/*
 * Builds the dialog and form widgets of the login and payment screens in code, looking up every
 * drawable by name in the host package. Constructing an instance stores the screen density in a
 * static factor that dp reads on each call, so a ViewFactory must exist before dp returns
 * density-correct sizes. Factory methods that return a List hand back the outer layout first,
 * followed by the inner widgets callers need to wire up, in a fixed order. Clicks and key events
 * reach caller-supplied ActionCallback objects through small listener classes.
 */
package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewFactory {

	/**
	 * Shared by all instances and by the static dp, and overwritten by each constructor, so the
	 * most recently constructed context's density wins. Until the first constructor runs it is
	 * 0.1: dp(16) then gives 16*0.1+0.5=2.1, truncated to 2 px.
	 */
	private static float factor = 0.1f;
	private Context context;

	public ViewFactory(Context context) {
		this.context = context;
		// Stores this context's density in the shared static field; it is not kept per instance.
		factor = context.getResources().getDisplayMetrics().density;
	}

	public static int dp(Context context, float dp) {
		// Rounds half up by adding 0.5 before the int cast truncates. At density 2.0, 16 dp gives
		// 32.5, so 32 px; at density 1.5, 8 dp gives 12.5, so 12 px. The context argument is not
		// read.
		return (int) (dp * factor + 0.5f);
	}

	// 用于显示Dialog
	public Dialog showDialog(View view, ActionCallback onCancel) {
		Dialog dialog = null;
		try {
			dialog = new Dialog(context, android.R.style.Theme_Dialog);
			// Radii of 5 px for all four corners, given as x/y pairs. The fill colour below has
			// zero alpha, so this background is fully transparent and only the content view's own
			// background shows.
			float[] outerR = new float[] { 5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f };
			RoundRectShape rr = new RoundRectShape(outerR, null, null);
			ShapeDrawable drawable = new ShapeDrawable(rr);
			drawable.getPaint().setColor(Color.parseColor("#00FFFFFF"));
			// Must run before setContentView, because the framework rejects window feature
			// requests once content has been added.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(drawable);
			dialog.getWindow().setContentView(view);
			// Touches outside do not close the dialog, but it stays cancelable, so the back key
			// still cancels it; that back path is what DialogKeyListener hooks.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(true);
			dialog.show();
			// Attached after show. On back press, it arms a cancel listener so that onCancel
			// invokes the callback.
			dialog.setOnKeyListener(new DialogKeyListener(this, dialog,
					onCancel));
		} catch (Exception e) {
			// Any failure while building or showing the dialog yields null, so callers must check
			// the result before using it.
			dialog = null;
			e.printStackTrace();
		}
		return dialog;
	}

	/**
	 * 标题栏
	 * 
	 * @param title
	 *            标题内容
	 * @param isShowClose
	 *            是否显示返回按钮
	 * @param cancelListener
	 *            点击返回按钮的事件接口
	 * @param isCenter
	 *            是否显示logo
	 * @param isShowLeft
	 *            标题居左还是居中
	 */
	public View createTitleBar(String title, boolean isShowClose,
			ActionCallback cancelListener, boolean isCenter, boolean isShowLeft) {
		RelativeLayout layout = new RelativeLayout(context);

		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(param);
		// The default left inset is 16 dp, raised to 24 dp for the one fixed title checked below.
		// isShowLeft later replaces either value with 8 dp.
		layout.setPadding(dp(context, 16), 0, 0, 0);
		if ("修改密码".equals(title)) {
			layout.setPadding(dp(context, 24), 0, 0, 0);
		}

		ImageView centerIcon = new ImageView(context);
		if (isCenter) {
			// getIdentifier returns 0 when no drawable of that name exists. Passing 0 to
			// setBackgroundResource leaves the view with no background, so a missing drawable
			// shows as a blank view rather than failing.
			int centerIconId = context.getResources().getIdentifier(
					"wplogin_title_center_logo", "drawable",
					context.getPackageName());
			// When isCenter is false, the icon view is still added to the title group, just with
			// no image.
			centerIcon.setBackgroundResource(centerIconId);
		}
		TextView tv = new TextView(context);
		// Concatenating with an empty string turns a null title into the text "null" instead of
		// throwing.
		tv.setText("" + title);
		tv.setTextSize(19);
		tv.setTextColor(Color.BLACK);
		ImageView closeIcon = new ImageView(context);
		int closeIconId = context.getResources().getIdentifier(
				"wplogin_title_selector", "drawable", context.getPackageName());
		closeIcon.setBackgroundResource(closeIconId);

		RelativeLayout.LayoutParams centerParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// isShowLeft pins the title group to the left edge and overrides the padding chosen above
		// with 8 dp. Otherwise the group is centred both horizontally and vertically in the bar.
		if (isShowLeft) {
			layout.setPadding(dp(context, 8), 0, 0, 0);
			centerParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else {
			centerParam.addRule(RelativeLayout.CENTER_IN_PARENT);
		}
		RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		backParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backParam.addRule(RelativeLayout.CENTER_VERTICAL);

		LinearLayout centerContainer = new LinearLayout(context);
		centerContainer.setOrientation(LinearLayout.HORIZONTAL);
		centerContainer.setGravity(Gravity.CENTER_VERTICAL);
		centerContainer.addView(centerIcon);
		// An empty layout 8 dp wide serves as the gap between the logo and the title text.
		LinearLayout space = new LinearLayout(context);
		LinearLayout.LayoutParams spaceParam = new LinearLayout.LayoutParams(
				dp(context, 8), ViewGroup.LayoutParams.WRAP_CONTENT);
		space.setLayoutParams(spaceParam);
		centerContainer.addView(space);
		centerContainer.addView(tv);

		LinearLayout backContainer = new LinearLayout(context);
		backContainer.setPadding(0, 0, 0, 0);
		backContainer.addView(closeIcon);

		// The title group is always added. The back icon's container is added only when
		// isShowClose is true.
		layout.addView(centerContainer, centerParam);
		if (isShowClose) {
			layout.addView(backContainer, backParam);
		}

		// Attached whether or not the icon was added, but it can only fire when the icon is on
		// screen. The click runs cancelListener through TitleCloseClickListener.
		closeIcon.setOnClickListener(new TitleCloseClickListener(this,
				cancelListener));
		return layout;
	}

	// 快速登录注册 共用的button
	public Button createLoginButton(String content, boolean isLogin) {
		Button button = new Button(context);
		button.setGravity(Gravity.CENTER);
		button.setText(content);
		button.setTextSize(18);
		button.setTextColor(Color.WHITE);
		// isLogin picks one of two selector drawables; every other property of the button is the
		// same either way.
		if (isLogin) {
			int id = context.getResources().getIdentifier(
					"wplogin_btn_quick_login_selector", "drawable",
					context.getPackageName());
			button.setBackgroundResource(id);
		} else {
			int id = context.getResources().getIdentifier(
					"wplogin_btn_quick_login_selector2", "drawable",
					context.getPackageName());
			button.setBackgroundResource(id);
		}
		LinearLayout.LayoutParams btlp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		button.setLayoutParams(btlp);
		// Raw pixel values, not converted with dp, so this padding does not scale with density.
		button.setPadding(12, 8, 12, 8);
		return button;
	}

	// 返回 提交
	public List createBackSubmitBar(int paddingSpace, boolean isRegist) {
		// The returned list holds, in order, the bar layout, the back button and the submit
		// button; callers read them by these indexes.
		List list = new ArrayList();

		LinearLayout llBar = new LinearLayout(context);
		// The top padding is paddingSpace in dp; for example, 10 gives 20 px at density 2.0.
		llBar.setPadding(0, dp(context, paddingSpace), 0, 0);

		LinearLayout backContainer = new LinearLayout(context);
		backContainer.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams llBCParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		backContainer.setLayoutParams(llBCParam);
		Button btnBack = new Button(context);
		btnBack.setGravity(Gravity.CENTER);
		btnBack.setText("返    回");
		btnBack.setTextSize(18);
		btnBack.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams bbtnParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		btnBack.setLayoutParams(bbtnParam);
		// isRegist selects the back selector. Otherwise the back button reuses the alternate
		// quick-register selector.
		if (isRegist) {
			int backId = context.getResources().getIdentifier(
					"wplogin_btn_back_selector", "drawable",
					context.getPackageName());
			btnBack.setBackgroundResource(backId);
		} else {
			int backId = context.getResources().getIdentifier(
					"wplogin_btn_quick_regist_selector2", "drawable",
					context.getPackageName());
			btnBack.setBackgroundResource(backId);
		}
		btnBack.setPadding(12, 8, 12, 8);

		LinearLayout submitContainer = new LinearLayout(context);
		submitContainer.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		submitContainer.setLayoutParams(llParam);
		Button btnSubmit = new Button(context);
		btnSubmit.setGravity(Gravity.CENTER);
		btnSubmit.setText("提    交");
		btnSubmit.setTextSize(18);
		btnSubmit.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		btnSubmit.setLayoutParams(btnParam);
		// isRegist selects the commit selector. Otherwise the submit button reuses the alternate
		// quick-login selector.
		if (isRegist) {
			int submitId = context.getResources().getIdentifier(
					"wplogin_btn_commit_selector", "drawable",
					context.getPackageName());
			btnSubmit.setBackgroundResource(submitId);
		} else {
			int submitId = context.getResources().getIdentifier(
					"wplogin_btn_quick_login_selector2", "drawable",
					context.getPackageName());
			btnSubmit.setBackgroundResource(submitId);
		}
		btnSubmit.setPadding(12, 8, 12, 8);
		submitContainer.addView(btnSubmit);

		backContainer.addView(btnBack);

		LinearLayout leftBarContainer = new LinearLayout(context);
		// Both halves have weight 1 and the same width, so the bar splits evenly. The left half
		// aligns its button left and the right half aligns right, each with 16 dp of outer padding
		// and 8 dp of inner padding.
		LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		leftBarContainer.setLayoutParams(leftParam);
		leftBarContainer.setGravity(Gravity.LEFT);
		leftBarContainer.setPadding(dp(context, 16), 0, dp(context, 8), 0);
		LinearLayout rightBarContainer = new LinearLayout(context);
		LinearLayout.LayoutParams rightParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		rightBarContainer.setLayoutParams(rightParam);
		rightBarContainer.setGravity(Gravity.RIGHT);
		rightBarContainer.setPadding(dp(context, 8), 0, dp(context, 16), 0);

		leftBarContainer.addView(backContainer);
		rightBarContainer.addView(submitContainer);

		llBar.addView(leftBarContainer);
		llBar.addView(rightBarContainer);
		
		// Callers depend on this insertion order: the bar, then back, then submit.
		list.add(llBar);
		list.add(btnBack);
		list.add(btnSubmit);

		return list;
	}

	// 账号输入框
	public List createAccountInput(String text, ActionCallback callback,
			ActionCallback clearcallback, boolean isClear, int paddingleft,
			int paddingtop, int paddingbottom) {
		// Returns the framed row, the EditText and the switch label, in that order. The label is
		// returned even when isClear keeps it out of the layout, so a listener set on it then has
		// nothing visible to fire from.
		List list = new ArrayList();

		RelativeLayout container = new RelativeLayout(context);
		container.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(llparam);
		int containerId = context.getResources().getIdentifier(
				"wplogin_et_dialog_bg", "drawable", context.getPackageName());
		container.setBackgroundResource(containerId);

		LinearLayout leftContainer = new LinearLayout(context);
		LinearLayout.LayoutParams leftparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		leftContainer.setLayoutParams(leftparam);
		ImageView userIcon = new ImageView(context);
		int userIconId = context.getResources().getIdentifier(
				"wplogin_et_username", "drawable", context.getPackageName());
		userIcon.setBackgroundResource(userIconId);
		leftContainer.addView(userIcon);

		EditText username = new EditText(context);
		LinearLayout.LayoutParams etparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		username.setLayoutParams(etparam);
		username.setSingleLine(true);
		// Non-empty text is placed in the field; null and empty both show the hint instead.
		if (text == null || "".equals(text)) {
			username.setHint("账号");
		} else {
			username.setText(text);
		}
		username.setBackgroundColor(Color.parseColor("#00000000"));
		username.setTextSize(15);
		username.setTextColor(Color.BLACK);
		// The input spans the full row, so a left padding of paddingleft+36 keeps typed text clear
		// of the user icon drawn at the left edge. paddingleft, paddingtop and paddingbottom are
		// raw pixels here, not converted with dp.
		username.setPadding(paddingleft + 36, paddingtop, 0, paddingbottom);
		// Caps input at 30 characters; longer pastes are truncated by the filter.
		username.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				30) });
		// Each text change is routed to callback through AccountTextWatcher.
		username.addTextChangedListener(new AccountTextWatcher(this, callback));

		final LinearLayout unameContainer = new LinearLayout(context);

		unameContainer.setPadding(0, dp(context, 8), 0, 0);
		unameContainer.setGravity(Gravity.CENTER_VERTICAL);
		ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		unameContainer.setLayoutParams(ll);
		unameContainer.addView(username);

		TextView unameClearIcon = new TextView(context);
		unameClearIcon.setText("切换");
		unameClearIcon.setTextColor(Color.WHITE);
		int unameClearIconId = context.getResources().getIdentifier(
				"wplogin_iv_et_right_bg", "drawable", context.getPackageName());
		unameClearIcon.setBackgroundResource(unameClearIconId);
		// Tapping the switch label runs clearcallback through ClearClickListener.
		unameClearIcon.setOnClickListener(new ClearClickListener(this,
				clearcallback));
		LinearLayout unameClearContainer = new LinearLayout(context);
		unameClearContainer.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams clparam = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		unameClearContainer.setLayoutParams(clparam);
		unameClearContainer.addView(unameClearIcon);

		RelativeLayout.LayoutParams leftIconParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		leftIconParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		leftIconParam.addRule(RelativeLayout.CENTER_VERTICAL);

		RelativeLayout.LayoutParams inputParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		RelativeLayout.LayoutParams rightClearParam = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		rightClearParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// A 1 px right margin keeps the label just inside the frame's right edge.
		rightClearParam.setMargins(0, 0, 1, 0);
		rightClearParam.addRule(RelativeLayout.CENTER_VERTICAL);

		// All parts share one RelativeLayout: the icon at the left, the input across the full
		// width, and the label at the right when isClear is true. Views added later draw above
		// earlier ones, so the label sits on top of the input.
		container.addView(leftContainer, leftIconParam);
		container.addView(unameContainer, inputParam);
		if (isClear) {
			container.addView(unameClearContainer, rightClearParam);
		}

		list.add(container);
		// The EditText is returned so callers can read the entered account.
		list.add(username);
		list.add(unameClearIcon);

		return list;
	}

	// 密码输入框
	public List createPasswordInput(String text, boolean isAccount,
			boolean isChangePassword) {
		// Returns the framed row and the EditText, in that order.
		List list = new ArrayList();

		LinearLayout container = new LinearLayout(context);
		container.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(llparam);
		int containerId = context.getResources().getIdentifier(
				"wplogin_et_dialog_bg", "drawable", context.getPackageName());
		container.setBackgroundResource(containerId);

		ImageView passwordIcon = new ImageView(context);
		if (isAccount) {
			int passwordIconId = context.getResources().getIdentifier(
					"wplogin_et_username", "drawable", context.getPackageName());
			passwordIcon.setBackgroundResource(passwordIconId);
		} else {
			int passwordIconId = context.getResources().getIdentifier(
					"wplogin_et_password", "drawable", context.getPackageName());
			passwordIcon.setBackgroundResource(passwordIconId);
		}

		EditText password = new EditText(context);
		LinearLayout.LayoutParams etparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		password.setLayoutParams(etparam);
		password.setSingleLine(true);
		// isAccount gives plain text input. Otherwise the password variation is used, backed by
		// the transformation method set below.
		password.setInputType(isAccount ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		password.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				30) });
		// With no text, the hint follows the two flags: password, new password, account or new
		// account. Any non-empty text is replaced by ten asterisks, so the real value is never
		// shown, and reading the field back returns the asterisks.
		if (text == null || "".equals(text)) {
			if (!isAccount && !isChangePassword) {
				password.setHint("密码");
			} else if (!isAccount && isChangePassword) {
				password.setHint("新密码");
			} else if (isAccount && !isChangePassword) {
				password.setHint("账号");
			} else if (isAccount && isChangePassword) {
				password.setHint("新账号");
			}
		} else {
			password.setText("**********");
		}

		// Shows a done action on the soft keyboard instead of moving to another field.
		password.setImeOptions(EditorInfo.IME_ACTION_DONE);
		password.setBackgroundColor(Color.parseColor("#00000000"));
		password.setTextSize(15);
		password.setTextColor(Color.BLACK);
		// Masks the characters for the password variant only; the account variant stays readable.
		if (!isAccount) {
			password.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		}
		LinearLayout passwordContainer = new LinearLayout(context);
		passwordContainer.setPadding(0, dp(context, 8), 0, 0);
		passwordContainer.setGravity(Gravity.CENTER_VERTICAL);
		ViewGroup.LayoutParams passwordcontainerlp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		passwordContainer.setLayoutParams(passwordcontainerlp);
		passwordContainer.addView(password);

		container.addView(passwordIcon);
		container.addView(passwordContainer);

		list.add(container);
		list.add(password);

		return list;
	}

	/**
	 * Builds a framed row holding an icon and an empty field, returned as [row, EditText].
	 * isUsername picks the icon and the hint, and only the password variant sets a password input
	 * type.
	 */
	public List createCredentialField(boolean isUsername) {
		List list = new ArrayList();

		LinearLayout pLayout = new LinearLayout(context);
		pLayout.setGravity(Gravity.CENTER_VERTICAL);
		pLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pLayout.setLayoutParams(llparam);
		int pLayoutId = context.getResources().getIdentifier(
				"wplogin_et_dialog_bg", "drawable", context.getPackageName());
		pLayout.setBackgroundResource(pLayoutId);

		LinearLayout pLayoutaLayout = new LinearLayout(context);
		pLayoutaLayout.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams llll = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pLayoutaLayout.setLayoutParams(llll);
		ImageView iv0 = new ImageView(context);
		if (isUsername) {
			int iv0id = context.getResources().getIdentifier(
					"wplogin_et_username", "drawable", context.getPackageName());
			iv0.setBackgroundResource(iv0id);
		} else {
			int iv0id = context.getResources().getIdentifier(
					"wplogin_et_password", "drawable", context.getPackageName());
			iv0.setBackgroundResource(iv0id);
		}
		pLayoutaLayout.addView(iv0);

		EditText accountName = new EditText(context);
		LinearLayout.LayoutParams et0param = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		accountName.setLayoutParams(et0param);
		accountName.setSingleLine(true);
		// The hints only ask for a minimum length; nothing here enforces it, while the
		// 30-character filter below caps the maximum.
		if (isUsername) {
			accountName.setHint("请输入6位以上账号");
		} else {
			accountName.setHint("请输入6位以上密码");
			accountName.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		accountName.setTextSize(15);
		accountName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				30) });
		accountName.setTextColor(Color.BLACK);
		accountName.setBackgroundColor(Color.parseColor("#00000000"));

		final LinearLayout unameContainer = new LinearLayout(context);
		unameContainer.setPadding(0, dp(context, 8), 0, 0);
		unameContainer.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams ll0 = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		unameContainer.setLayoutParams(ll0);
		unameContainer.addView(accountName);

		pLayout.addView(pLayoutaLayout);
		pLayout.addView(unameContainer);

		list.add(pLayout);
		list.add(accountName);

		return list;
	}

	// 注册button
	public Button createRegisterButton(String content, boolean isMessage) {
		Button button = new Button(context);
		button.setGravity(Gravity.CENTER);
		button.setText(content);
		button.setTextSize(18);
		button.setTextColor(Color.WHITE);
		// isMessage selects the primary quick-register selector and otherwise the alternate one.
		// As in createLoginButton, the padding below is in raw pixels.
		if (isMessage) {
			int id = context.getResources().getIdentifier(
					"wplogin_btn_quick_regist_selector", "drawable",
					context.getPackageName());
			button.setBackgroundResource(id);
		} else {
			int id = context.getResources().getIdentifier(
					"wplogin_btn_quick_regist_selector2", "drawable",
					context.getPackageName());
			button.setBackgroundResource(id);
		}
		LinearLayout.LayoutParams btlp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		button.setLayoutParams(btlp);
		button.setPadding(12, 8, 12, 8);
		return button;
	}
}
