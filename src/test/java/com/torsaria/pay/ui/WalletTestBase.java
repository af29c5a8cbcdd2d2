package com.torsaria.pay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.PayView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.WalletServer;

/** Starts the wallet stand-in on the port of the SDK's base URL and hosts the SDK in a FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTestBase {

	static WalletServer server;
	FragmentActivity activity;
	PayDialogFragment dialog;
	/** what the host's listeners got: "pay:<code>" (amountListener: "pay:<code>:<amount>"), "login:<code>:<balance>", "status:<status>:<balance>" */
	final List<String> heard = new ArrayList<>();
	final PayResultListener payListener = (c, orderId, code, msg, type, amount, goods) -> heard.add("pay:" + code);
	final PayResultListener amountListener = (c, orderId, code, msg, type, amount, goods) -> heard.add("pay:" + code + ":" + amount);

	@BeforeClass
	public static void startServer() throws Exception {
		server = new WalletServer(47913);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void setUpHost() throws Exception {
		server.setPaid(false);
		server.account("alice01", "secret1", 50f);
		DeviceInfo.instance = null;
		PayConnect.PAY_NAME = null;
		PayConnect.PAY_BALANCE = 0;
		Field instance = PayConnect.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		PayView.init("wx_app_1", payListener,
				(code, account, balance) -> heard.add("login:" + code + ":" + balance),
				(c, status, msg, amount, balance, orderId, type) -> heard.add("status:" + status + ":" + balance));
	}

	/** What the README's host activity does. */
	void open() {
		open(payListener);
	}

	void open(PayResultListener listener) {
		PayConnect.getInstance(activity);
		dialog = PayDialogFragment.newInstance(activity, "order-7", "金币礼包", 30f, "100金币", "", "", listener);
		dialog.show(activity.getSupportFragmentManager(), "pay");
		idle();
	}

	static View page(int position) {
		return ((Fragment) PayDialogFragment.fragments.get(position)).getView();
	}

	static int currentPage() {
		return PayDialogFragment.viewPager.getCurrentItem();
	}

	/** Logs in on page 0 of the open pay dialog; waits for page 2 or a listener's answer. */
	void login(String account, String password) throws InterruptedException {
		PayDialogFragment.viewPager.setCurrentItem(0);
		idle();
		EditText[] inputs = editTexts(page(0));
		inputs[0].setText(account);
		inputs[1].setText(password);
		int before = heard.size();
		click(page(0), "登    录");
		waitUntil(() -> currentPage() == 2 || heard.size() > before);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Idles the main looper until the condition holds: AsyncTasks answer from the stand-in. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			idle();
		}
		idle();
	}

	/** root and every view below it */
	static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		for (int i = 0; i < all.size(); i++) {
			if (all.get(i) instanceof ViewGroup) {
				for (int j = 0; j < ((ViewGroup) all.get(i)).getChildCount(); j++) {
					all.add(((ViewGroup) all.get(i)).getChildAt(j));
				}
			}
		}
		return all;
	}

	static EditText[] editTexts(View root) {
		return views(root).stream().filter(v -> v instanceof EditText).toArray(EditText[]::new);
	}

	/** All texts below root, one a line. */
	static String texts(View root) {
		StringBuilder all = new StringBuilder();
		for (View view : views(root)) {
			if (view instanceof TextView) {
				all.append(((TextView) view).getText()).append('\n');
			}
		}
		return all.toString();
	}

	static String latestDialogTexts() {
		return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	/** The first view below root whose text is the given one. */
	static View find(View root, String text) {
		for (View view : views(root)) {
			if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
				return view;
			}
		}
		return null;
	}

	static void click(View root, String text) {
		View view = find(root, text);
		if (view == null) {
			throw new AssertionError("no view with text " + text);
		}
		view.performClick();
		idle();
	}
}
