package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.torsaria.pay.PayConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayDialogTest extends WalletTestBase {

	PayDialogFragment dialog;

	void open() {
		dialog = PayDialogFragment.newInstance(activity, "order-7", "金币礼包", 30f, "100金币", "", "", payListener);
		dialog.show(activity.getSupportFragmentManager(), "pay");
		idle();
	}

	static View page(int position) {
		return ((Fragment) PayDialogFragment.fragments.get(position)).getView();
	}

	void login(String account, String password) throws InterruptedException {
		PayDialogFragment.viewPager.setCurrentItem(0);
		idle();
		LoginFragment login = (LoginFragment) PayDialogFragment.fragments.get(0);
		View view = login.getView();
		// LoginView keeps its inputs; reach them through the page's views
		android.widget.EditText[] inputs = WalletViews.editTexts(view);
		inputs[0].setText(account);
		inputs[1].setText(password);
		click(view, "登    录");
		waitUntil(() -> PayDialogFragment.viewPager.getCurrentItem() == 2 || heard.size() > 0);
	}

	@Test
	public void logsInThenPaysUnpaidAndPaid() throws Exception {
		open();
		assertEquals(1, PayDialogFragment.viewPager.getCurrentItem());
		login("alice01", "secret1");
		assertEquals(2, PayDialogFragment.viewPager.getCurrentItem());
		assertEquals("alice01", PayConnect.PAY_NAME);
		assertTrue(heard.contains("login:0:50.0"));
		assertEquals("￥50.00", ((PayFragment) PayDialogFragment.fragments.get(2)).balanceText.getText().toString());
		click(page(2), "支    付");
		waitUntil(() -> PayDialogFragment.viewPager.getCurrentItem() == 3);
		assertEquals(3, PayDialogFragment.viewPager.getCurrentItem());
		click(page(3), "确    定");
		assertTrue(heard.toString(), heard.contains("pay:11"));
		assertFalse(dialog.isAdded());
	}
}
