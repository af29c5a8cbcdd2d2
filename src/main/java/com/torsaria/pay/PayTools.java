package com.torsaria.pay;

import android.util.Base64;

import java.text.DecimalFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PayTools {

	/**
	 * URL安全的Base64解码后DES解密
	 */
	public static String getDesDecode_for_url_save(String data, String key) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
			return new String(cipher.doFinal(Base64.decode(data, Base64.URL_SAFE)), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * DES加密后URL安全的Base64编码（不换行）
	 */
	public static String getDesEncodeString(String data, String key) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DES"));
			return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static boolean isNull(String str) {
		return str == null || "".equals(str);
	}

	public static String getDecFormat(float value) {
		return new DecimalFormat("0.00").format(value);
	}
}
