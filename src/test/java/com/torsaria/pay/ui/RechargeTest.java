package com.torsaria.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsaria.pay.PayConnect;
import com.torsaria.pay.WXActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends WalletTestBase {

	static String balanceShown() {
		return ((PayFragment) PayDialogFragment.fragments.get(2)).balanceText.getText().toString();
	}

	/** Logs alice01 (balance 50) in on the pay dialog and presses the recharge button of the pay page. */
	void pressRecharge() throws InterruptedException {
		open();
		login("alice01", "secret1");
		heard.clear();
		click(page(2), "充    值");
	}

	SharedPreferences paySettings() {
		return activity.getSharedPreferences("PaySettings", 0);
	}

	void weChatAnswers(Intent answer) {
		Robolectric.buildActivity(WXActivity.class, answer).setup();
		idle();
	}

	@Test
	public void paidRechargeRaisesTheBalance() throws Exception {
		pressRecharge();
		assertEquals(30f, paySettings().getFloat("amount", 0), 0.001);
		assertEquals("余额钱包充值", paySettings().getString("goodsName", null));
		String orderId = paySettings().getString("orderId", "");
		assertFalse(orderId.isEmpty());
		Intent request = shadowOf(activity).getNextStartedActivity();
		assertEquals("wx_app_1", request.getStringExtra(WXAPIFactory.EXTRA_APP_ID));
		assertEquals(orderId, request.getStringExtra(WXAPIFactory.EXTRA_EXT_DATA));

		weChatAnswers(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0));
		assertEquals("充值成功 30.00 元", ShadowToast.getTextOfLatestToast());
		assertEquals("[status:0:80.0]", heard.toString());
		assertEquals("￥80.00", balanceShown());
		assertEquals(80f, PayConnect.PAY_BALANCE, 0.001);
		assertFalse(paySettings().contains("orderId") || paySettings().contains("amount")
				|| paySettings().contains("goodsName"));
	}

	@Test
	public void cancelledOrUnansweredRechargeKeepsTheBalance() throws Exception {
		pressRecharge();
		weChatAnswers(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2));
		assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
		assertFalse(paySettings().contains("orderId"));

		click(page(2), "充    值");
		weChatAnswers(new Intent());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		click(page(2), "充    值");
		weChatAnswers(new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, -3));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(heard.isEmpty());
		assertEquals("￥50.00", balanceShown());
		assertEquals(50f, PayConnect.PAY_BALANCE, 0.001);
	}

	@Test
	public void answerAfterARestartClosesTheBlankPage() throws Exception {
		WXActivity.setPayResultListener(null);
		assertTrue(Robolectric.buildActivity(WXActivity.class,
				new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0)).setup().get().isFinishing());
	}
}
