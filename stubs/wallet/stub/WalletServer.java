// Stand-in for the wallet server, which can't be had here: a small JDK-only HTTP server on localhost.
// Start: java stubs/wallet/stub/WalletServer.java 47913   (the port that the SDK's base URL names)
// GET /wallet/<type>?info=<DES + URL-safe Base64 of "username=..&password=..">, JSON answers.
// Accounts live in memory. Pay is billing: it answers unpaid unless setPaid(true) was called (tests only).
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class WalletServer {

	/** The SDK's DES key of the request info */
	static final String KEY = "W4lletK3";

	private final HttpServer server;
	private final Map<String, String[]> accounts = new HashMap<>(); // name -> {password, balance, token}
	private final SecureRandom random = new SecureRandom();
	private volatile boolean paid = false;
	/** the decoded info of the last request */
	public volatile Map<String, String> lastInfo;

	public static void main(String[] args) throws IOException {
		new WalletServer(Integer.parseInt(args[0]));
		System.out.println("wallet stand-in on http://localhost:" + args[0] + "/wallet/");
	}

	public WalletServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/wallet/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void account(String name, String password, float balance) {
		accounts.put(name, new String[] { password, String.valueOf(balance), Long.toHexString(random.nextLong()) });
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	private synchronized String answer(String type, Map<String, String> info) {
		lastInfo = info;
		String[] account = accounts.get(info.get("username"));
		switch (type) {
		case "login":
			if (account == null) {
				return reply("0", "", "账号不存在");
			}
			if (!account[0].equals(info.get("password"))) {
				return reply("0", "", "密码错误");
			}
			return reply("1", account[1], "");
		case "synclogin":
			if (account != null) {
				return reply("0", "", "账号已存在");
			}
			account(info.get("username"), info.get("password"), 0);
			return reply("1", "0.0", "");
		case "checkuser":
			return "{\"token\":\"" + (account == null ? "" : account[2]) + "\"}";
		case "pay":
			return paid ? reply("1", "", "支付成功") : reply("0", "", "支付失败");
		default:
			return null;
		}
	}

	private static String reply(String result, String balance, String msg) {
		return "{\"result\":\"" + result + "\",\"balance\":\"" + balance + "\",\"msg\":\"" + msg + "\"}";
	}

	private void handle(HttpExchange exchange) throws IOException {
		String type = exchange.getRequestURI().getPath().substring("/wallet/".length());
		String query = exchange.getRequestURI().getRawQuery();
		String body;
		try {
			body = answer(type, decode(query == null ? "" : query.replaceFirst("^info=", "")));
		} catch (Exception e) {
			body = null;
		}
		byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(body == null ? 400 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** info: "a=1&b=2", DES encrypted, URL-safe Base64; "null" when the request carries none */
	static Map<String, String> decode(String info) throws Exception {
		Map<String, String> params = new HashMap<>();
		if (info.isEmpty() || "null".equals(info)) {
			return params;
		}
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DES"));
		String plain = new String(cipher.doFinal(Base64.getUrlDecoder().decode(info)), StandardCharsets.UTF_8);
		for (String pair : plain.split("&")) {
			int eq = pair.indexOf('=');
			params.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return params;
	}
}
