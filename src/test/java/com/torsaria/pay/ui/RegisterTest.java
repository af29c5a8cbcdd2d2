package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torsaria.pay.PayConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends WalletTestBase {

	void register(View form, String account, String password) throws InterruptedException {
		EditText[] inputs = editTexts(form);
		inputs[0].setText(account);
		inputs[1].setText(password);
		click(form, "提    交");
	}

	@Test
	public void registerPageRegistersThenLogsIn() throws Exception {
		open();
		assertEquals(1, PayDialogFragment.viewPager.getCurrentItem());
		register(page(1), "dave001", "davepw1");
		waitUntil(() -> PayDialogFragment.viewPager.getCurrentItem() == 2);
		assertEquals(2, PayDialogFragment.viewPager.getCurrentItem());
		assertEquals("dave001", PayConnect.PAY_NAME);
		assertEquals("[login:0:0.0]", heard.toString());
		FileStorage storage = new FileStorage(activity);
		assertEquals("davepw1", storage.readFirstField("dave001"));
		assertEquals("￥0.00", ((PayFragment) PayDialogFragment.fragments.get(2)).balanceText.getText().toString());
	}

	@Test
	public void takenNameTellsTheServersMessageAndStays() throws Exception {
		open();
		register(page(1), "alice01", "other12");
		waitUntil(() -> latestDialogTexts().contains("账号已存在"));
		assertTrue(latestDialogTexts().contains("账号已存在!"));
		assertEquals(1, PayDialogFragment.viewPager.getCurrentItem());
		assertNull(PayConnect.PAY_NAME);
		assertTrue(heard.isEmpty());
	}

	@Test
	public void registerDialogRegistersWithTheOrderThenLogsIn() throws Exception {
		RegisterDialog registerDialog = new RegisterDialog();
		registerDialog.show(activity, "order-3", "1", "body", "5", 6.5f, "extra", amountListener,
				(code, account, balance) -> heard.add("login:" + code + ":" + balance),
				(account, password, result) -> heard.add("register:" + result));
		idle();
		View form = registerDialog.dialog.getWindow().getDecorView();
		registerDialog.accountInput.setText("erin001");
		assertEquals("erin001", registerDialog.account);
		register(form, "erin001", "erinpw1");
		waitUntil(() -> heard.contains("login:0:0.0"));
		assertFalse(registerDialog.dialog.isShowing());
		Dialog payDialog = ShadowDialog.getLatestDialog();
		click(payDialog.getWindow().getDecorView(), "确    定");
		assertEquals("[login:0:0.0, pay:0:6.5]", heard.toString());
	}

	@Test
	public void inputChecksToastAndSendNothing() {
		open();
		EditText[] inputs = editTexts(page(1));
		String[][] cases = {
				{ "", "secret1", "账号不能为空！" },
				{ "dave#01", "secret1", "账号中包含特殊字符，请重新输入" },
				{ "dave", "secret1", "账号长度至少6位，请重新输入！" },
				{ "dave001", "", "密码不能为空！" },
				{ "dave001", "abc", "密码长度至少6位，请重新输入！" },
				{ "dave001", "secret-1", "密码只能为数字或字母，请重新输入" } };
		for (String[] c : cases) {
			inputs[0].setText(c[0]);
			inputs[1].setText(c[1]);
			click(page(1), "提    交");
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		inputs[0].setText("dave");
		inputs[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals("账号长度至少六位，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertFalse(latestDialogTexts().contains("注册中"));
	}

	@Test
	public void backAndRegisterButtonsSwitchPages() {
		open();
		click(page(1), "返    回");
		assertEquals(0, PayDialogFragment.viewPager.getCurrentItem());
		click(page(0), "注    册");
		assertEquals(1, PayDialogFragment.viewPager.getCurrentItem());
	}
}
