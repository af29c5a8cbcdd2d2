package com.torsaria.pay;

import android.util.Base64;

public class Codec {

	/**
	 * Base64解码，flags 为 android.util.Base64 的标志
	 */
	public static byte[] decrypt(String content, int flags) {
		return Base64.decode(content, flags);
	}

	/**
	 * Base64编码，flags 为 android.util.Base64 的标志
	 */
	public static String encrypt(byte[] content, int flags) {
		return Base64.encodeToString(content, flags);
	}
}
