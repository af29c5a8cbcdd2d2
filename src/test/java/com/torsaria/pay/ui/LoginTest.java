package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torsaria.pay.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.Supplier;

public class LoginTest extends WalletTestBase {

	final LoginCallback callback = (code, account, balance) -> heard.add("login:" + code + ":" + balance);

	LoginView showLoginView() {
		LoginView loginView = new LoginView();
		activity.setContentView(loginView.createView(activity, callback, null));
		idle();
		return loginView;
	}

	void logIn(LoginView view, String account, String password) throws InterruptedException {
		int before = heard.size();
		view.accountInput.setText(account);
		view.passwordInput.setText(password);
		click(activity.getWindow().getDecorView(), "登    录");
		waitUntil(() -> heard.size() > before);
	}

	List savedAccounts() {
		FileStorage storage = new FileStorage(activity);
		return storage.listFileNames(storage.getFilesPath());
	}

	String lastAccount() {
		return activity.getSharedPreferences(UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="), Context.MODE_PRIVATE)
				.getString(UrlDecoder.decodeUrl(Constants.KEY_ACCOUNT), null);
	}

	static String waitMessage() {
		return latestDialogTexts();
	}

	@Test
	public void loginViewLogsInAndRemembersTheAccount() throws Exception {
		logIn(showLoginView(), "alice01", "secret1");
		assertEquals("[login:0:50.0]", heard.toString());
		// no device id here: the wifi MAC stands for it
		assertTrue(server.lastInfo.get("udid2").endsWith("020000000000"));
		assertTrue(savedAccounts().contains("alice01"));
		assertEquals("alice01", lastAccount());
		LoginView again = showLoginView();
		assertEquals("alice01", again.accountInput.getText().toString());
		assertEquals("secret1", again.passwordInput.getText().toString());
	}

	@Test
	public void accountIsSavedOnThePhoneWhenTheSdCardWriteFails() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File sdFolder = new File(Environment.getExternalStorageDirectory() + UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx"));
		sdFolder.getParentFile().mkdirs();
		sdFolder.createNewFile(); // a file where the folder should be
		logIn(showLoginView(), "alice01", "secret1");
		assertEquals("[login:0:50.0]", heard.toString());
		assertEquals("secret1", new FileStorage(activity).readFirstField("alice01"));
	}

	@Test
	public void wrongPasswordTellsTheServersMessage() throws Exception {
		logIn(showLoginView(), "alice01", "wrong12");
		assertEquals("[login:1:]", heard.toString());
		assertTrue(waitMessage(), waitMessage().contains("密码错误"));
		assertFalse(savedAccounts().contains("alice01"));
	}

	@Test
	public void inputChecksToastAndSendNothing() {
		LoginView view = showLoginView();
		String[][] cases = {
				{ "", "secret1", "请选择账号" },
				{ "alice01", "", "请输入密码" },
				{ "alice#01", "secret1", "账号中包含特殊字符，请重新输入" },
				{ "ali", "secret1", "账号长度至少6位，请重新输入！" },
				{ "alice01", "sec", "密码长度至少6位，请重新输入！" },
				{ "alice01", "secret-1", "密码只能为数字或字母，请重新输入" } };
		for (String[] c : cases) {
			view.accountInput.setText(c[0]);
			view.passwordInput.setText(c[1]);
			click(activity.getWindow().getDecorView(), "登    录");
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		assertNull(ShadowDialog.getLatestDialog());
		EditText account = (EditText) new ViewFactory(activity).createPasswordInput(null, true, false).get(1);
		assertEquals(0, account.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	/** Picks, then deletes through the drop-down of the account field; both login views share this. */
	void walkDropDown(EditText accountInput, EditText passwordInput, Supplier<PopupWindow> popup) {
		View toggle = find((View) accountInput.getParent().getParent(), "切换"); // the button shows a word, not a bare image
		toggle.performClick();
		idle();
		assertTrue(popup.get().isShowing());
		ListView list = (ListView) popup.get().getContentView();
		assertEquals(1, list.getAdapter().getCount()); // the current account is left out
		ViewGroup item = (ViewGroup) list.getAdapter().getView(0, null, list);
		item.getChildAt(0).performClick();
		assertEquals("alice01", accountInput.getText().toString());
		assertEquals("secret1", passwordInput.getText().toString());
		assertFalse(popup.get().isShowing());

		toggle.performClick();
		((View) find(item, "删除").getParent()).performClick();
		confirmDelete();
		assertEquals("[bob0001]", savedAccounts().toString());
		assertEquals("bob0001", accountInput.getText().toString());
		assertEquals("bob0001", lastAccount());

		list = (ListView) popup.get().getContentView();
		item = (ViewGroup) list.getAdapter().getView(0, null, list);
		((View) find(item, "删除").getParent()).performClick();
		confirmDelete();
		assertTrue(savedAccounts().isEmpty());
		assertEquals("", lastAccount());
		assertEquals("", accountInput.getText().toString());
		assertEquals("", passwordInput.getText().toString());
	}

	static void confirmDelete() {
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void rememberedAccountsDropDown() throws Exception {
		server.account("bob0001", "bobpass1", 5f);
		logIn(showLoginView(), "alice01", "secret1");
		logIn(showLoginView(), "bob0001", "bobpass1");
		LoginView view = showLoginView();
		assertEquals("bob0001", view.accountInput.getText().toString());
		assertEquals("bobpass1", view.passwordInput.getText().toString());
		walkDropDown(view.accountInput, view.passwordInput, () -> view.accountPopup);
	}

	@Test
	public void loginPanelDropDownLogsInAndShowsThePayDialog() throws Exception {
		server.account("bob0001", "bobpass1", 5f);
		logIn(showLoginView(), "alice01", "secret1");
		logIn(showLoginView(), "bob0001", "bobpass1");
		heard.clear();
		LoginPanel panel = new LoginPanel();
		panel.showLoginDialog(activity, "order-9", "1", "body", "5", 6.5f, "extra", amountListener, callback, null);
		idle();
		walkDropDown(panel.accountInput, panel.passwordInput, () -> panel.accountPopup);

		server.account("carol01", "carol01", 9f);
		panel.accountInput.setText("carol01");
		panel.passwordInput.setText("carol01");
		click(panel.loginDialog.getWindow().getDecorView(), "登    录");
		waitUntil(() -> heard.contains("login:0:9.0"));
		assertFalse(panel.loginDialog.isShowing());
		Dialog payDialog = ShadowDialog.getLatestDialog();
		click(payDialog.getWindow().getDecorView(), "确    定");
		assertEquals("[login:0:9.0, pay:0:6.5]", heard.toString());
		assertFalse(payDialog.isShowing());
	}
}
