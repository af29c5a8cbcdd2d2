package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.torsaria.pay.PayConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PayDialogTest extends WalletTestBase {

	void pay() throws InterruptedException {
		click(page(2), "支    付");
		waitUntil(() -> currentPage() == 3);
		assertEquals(3, currentPage());
		click(page(3), "确    定");
	}

	void back() {
		dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void logsInThenPaysUnpaid() throws Exception {
		open();
		assertEquals(1, currentPage());
		login("alice01", "wrong12");
		assertEquals(0, currentPage());
		assertNull(PayConnect.PAY_NAME);
		login("alice01", "secret1");
		assertEquals(2, currentPage());
		assertEquals("alice01", PayConnect.PAY_NAME);
		assertEquals("[login:0:50.0]", heard.toString());
		PayFragment payPage = (PayFragment) PayDialogFragment.fragments.get(2);
		assertTrue(payPage == PayDialogFragment.payFragment && payPage.isAdded());
		String shown = texts(page(2));
		assertTrue(shown, shown.contains("alice01") && shown.contains("金币礼包") && shown.contains("30.00"));
		assertEquals("￥50.00", payPage.balanceText.getText().toString());
		pay();
		assertEquals("[login:0:50.0, pay:11]", heard.toString());
		assertFalse(dialog.isAdded());
		assertEquals(50f, PayConnect.PAY_BALANCE, 0.001);
	}

	@Test
	public void unpaidOrderWithoutItsOwnListenerTellsTheHostsListener() throws Exception {
		open(null);
		login("alice01", "secret1");
		pay();
		assertEquals("[login:0:50.0, pay:11]", heard.toString());
	}

	@Test
	public void paidOrderFinishesWithZeroAndReopensOnThePayPage() throws Exception {
		server.setPaid(true);
		open();
		login("alice01", "secret1");
		pay();
		assertEquals("[login:0:50.0, pay:0]", heard.toString());
		assertFalse(dialog.isAdded());
		assertEquals(20f, PayConnect.PAY_BALANCE, 0.001);

		open();
		assertEquals(2, currentPage());
		assertEquals("￥20.00", ((PayFragment) PayDialogFragment.fragments.get(2)).balanceText.getText().toString());
		PayConnect.getInstance(activity).closePayView(activity);
		idle();
		assertFalse(dialog.isAdded());
	}

	@Test
	public void shortBalanceIsToldBeforeAnyRequest() throws Exception {
		server.account("poor001", "poorpw1", 10f);
		open();
		login("poor001", "poorpw1");
		click(page(2), "支    付");
		assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		idle();
		assertEquals(2, currentPage());
		assertEquals("[login:0:10.0]", heard.toString());
	}

	@Test
	public void backKeyActsOnEachPage() throws Exception {
		open();
		back();
		AlertDialog abandon = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(abandon.isShowing());
		abandon.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(dialog.isAdded());

		login("alice01", "secret1");
		PayDialogFragment.viewPager.setCurrentItem(0);
		back();
		assertEquals(2, currentPage());
		back();
		AlertDialog leavePay = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(leavePay != abandon && leavePay.isShowing());
		leavePay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isAdded());
	}
}
