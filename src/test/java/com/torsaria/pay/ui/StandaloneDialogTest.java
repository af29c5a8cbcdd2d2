package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class StandaloneDialogTest extends WalletTestBase {

	static Dialog latest() {
		return ShadowDialog.getLatestDialog();
	}

	static String shown() {
		return latestDialogTexts();
	}

	static View latestView() {
		return latest().getWindow().getDecorView();
	}

	static void back(Dialog dialog) {
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void resultDialogRechargeWindowStoresTheRestAndConfirms() {
		new ResultDialog().show(activity, true, "order-5", "1", "trade-5", "金币", 10f, 6.5f, "remark", payListener, null, null);
		idle();
		Dialog dialog = latest();
		assertTrue(shown(), shown().contains("存入余额钱包 3.50 元！"));
		click(latestView(), "确    定");
		assertEquals("[pay:0]", heard.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void resultDialogPayWindowOpensLoginAndRegisterAndBackReports() {
		ResultDialog result = new ResultDialog();
		result.show(activity, false, "order-5", "2", "trade-5", "金币", 10f, 6.5f, "remark", payListener, null, null);
		idle();
		assertTrue(shown(), shown().contains("存入余额钱包临时账户 3.50 元！"));
		click(latestView(), "登    录");
		assertFalse(result.dialog.isShowing());
		assertTrue(shown(), shown().contains("余额钱包账号登录"));

		result.show(activity, false, "order-5", "2", "trade-5", "金币", 10f, 6.5f, "remark", payListener, null, null);
		idle();
		click(latestView(), "注    册");
		assertTrue(shown(), shown().contains("余额钱包账号注册"));

		result.show(activity, false, "order-5", "2", "trade-5", "金币", 10f, 6.5f, "remark", payListener, null, null);
		idle();
		back(result.dialog);
		assertEquals("[pay:2]", heard.toString());
		assertFalse(result.dialog.isShowing());
	}

	@Test
	public void payDialogBuilderSuccessFailAndNotice() {
		PayDialogBuilder builder = new PayDialogBuilder();
		builder.showPayDialog(activity, true, false, "order-6", "1", "desc", "tool", 6f, "out-6", "提示", payListener, null, null);
		idle();
		click(latestView(), "确    定");
		assertEquals("[pay:0]", heard.toString());

		builder.showPayDialog(activity, false, false, "order-6", "0", "desc", "tool", 6f, "out-6", "提示", payListener, null, null);
		idle();
		click(latestView(), "登    录");
		assertTrue(shown(), shown().contains("余额钱包账号登录"));
		builder.showPayDialog(activity, false, false, "order-6", "0", "desc", "tool", 6f, "out-6", "提示", payListener, null, null);
		idle();
		click(latestView(), "注    册");
		assertTrue(shown(), shown().contains("余额钱包账号注册"));
		builder.showPayDialog(activity, false, false, "order-6", "0", "desc", "tool", 6f, "out-6", "提示", payListener, null, null);
		idle();
		back(builder.dialog);
		assertEquals("[pay:0, pay:11]", heard.toString());

		builder.showDialog(activity, "公告", "系统维护中", "详情见", "http://localhost/notice");
		idle();
		assertTrue(shown(), shown().contains("系统维护中"));
		assertTrue(shown(), shown().contains("http://localhost/notice"));
		click(latestView(), "确    定");
		assertFalse(builder.dialog.isShowing());
	}

	String fetchToken(String account) throws InterruptedException {
		List<String> tokens = new ArrayList<>();
		PayInfo info = new PayInfo();
		info.setValue(account);
		new TokenFetchTask(activity.getApplicationContext(), info, tokens::add).execute();
		waitUntil(() -> !tokens.isEmpty());
		return tokens.get(0);
	}

	@Test
	public void tokenFetchGivesKnownAccountsTheirToken() throws Exception {
		server.account("bob0001", "bobpass1", 5f);
		String alice = fetchToken("alice01");
		assertFalse(alice.isEmpty());
		assertEquals(alice, fetchToken("alice01"));
		assertFalse(alice.equals(fetchToken("bob0001")));
		assertEquals("", fetchToken("nobody01"));
		open(); // the dialog takes its width from its own activity, not from the task's context
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth() - 25,
				dialog.getDialog().getWindow().getAttributes().width);
	}

	@Test
	public void waitDialogShowsItsMessageThenCloses() throws Exception {
		WaitDialog wait = new WaitDialog();
		wait.show(activity, "登录中,请稍后...");
		idle();
		assertTrue(wait.dialog.isShowing());
		wait.showMessage("登录成功...");
		assertTrue(shown(), shown().contains("登录成功..."));
		Thread.sleep(1200);
		idle();
		assertFalse(wait.dialog.isShowing());
	}

	@Test
	public void firstPayConnectSyncsAccountsBetweenPhoneAndSdCard() throws Exception {
		FileStorage storage = new FileStorage(activity);
		String sd = UrlDecoder.decodeUrl("8xLgGFKomK7E0Svv77Eu325NfIce4Akx");
		storage.writeFile("secret1,alice01,null", "alice01", sd, true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PayConnect.getInstance(activity);
		assertEquals("secret1,alice01,null", storage.readExternalFile("alice01", sd));

		storage.writeFile("bobpass1,bob0001,null", "bob0001", sd, false);
		storage.writeFile("carolpw1,carol01,null", "carol01", sd, false);
		PayConnect.getInstance(activity);
		assertEquals("", storage.readInternalFile("bob0001"));
		storage.syncStorage();
		assertEquals("bobpass1,bob0001,null", storage.readInternalFile("bob0001"));
		assertEquals("carolpw1,carol01,null", storage.readInternalFile("carol01"));

		File broken = new File(Environment.getExternalStorageDirectory() + sd, UrlDecoder.decodeUrl(Constants.PREFIX) + "dan0001");
		Files.write(broken.toPath(), "c2VjcmV0M".getBytes()); // cut short: it does not decode
		storage.syncStorage();
		assertEquals("c2VjcmV0M", new String(Files.readAllBytes(broken.toPath())));
	}
}
