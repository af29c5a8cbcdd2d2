package com.torsaria.pay.ui;

import com.torsaria.pay.PayTools;

public class UrlDecoder {
	public static int flag = 0;
	public static String decodeUrl(String url){
		return PayTools.getDesDecode_for_url_save(url, "CHANGEME");
	}
}
