package com.torsaria.pay.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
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
	/** what the host's listeners got: "pay:<code>", "login:<code>:<balance>", "status:<status>:<balance>" */
	final List<String> heard = new ArrayList<>();
	final PayResultListener payListener = (c, orderId, code, msg, type, amount, goods) -> heard.add("pay:" + code);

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

	/** The first view below root whose text is the given one. */
	static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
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
