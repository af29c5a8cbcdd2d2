package com.torsaria.pay.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.torsaria.pay.Constants;
import com.torsaria.pay.PayConnect;
import com.torsaria.pay.PayTools;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类描述：支付的http请求;
 */
public class PayHttpClient {
    
	@SuppressWarnings("deprecation")
	private static String getImsi(Context context) {
        // 获得系统的电话服务
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
        String imsi = telephonyManager.getSubscriberId();
        if (imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    

    /**
	 * 请求数据，并且返回一个JSONObject对象;
	 */
	public static JSONObject requestJson(Context context, String url,
			PayInfo payInfo, String type) throws JSONException {
		return new JSONObject(requestString(context, url, payInfo, type));
	}

	/**
	 * 获取UDID
	 */
	private static String getUdid(Context context){
		String deviceId = "";
		try {
			TelephonyManager tm = 
					(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm!=null) {
				deviceId = tm.getDeviceId();
				if(PayTools.isNull(deviceId) && !"".equals(getMacId(context).trim())){
					deviceId = getMacId(context);
				}
			}
			Log.e("udid2", deviceId + "-------");
		} catch (Exception e) {
			e.printStackTrace();
			deviceId = "";
		} 
		return deviceId;
	}
	
	/**
	 * 请求数据，并且返回一个String对象;
	 */
	@SuppressWarnings("deprecation")
	public static String requestString(Context context, String url,
			PayInfo payInfo, String type) {
		String eHttpURL = null;
		String result = "";
			
		HttpResponse hr = null;
		HttpEntity he = null;
		
		StringBuffer info = null;
		
		SharedPreferences sp = context.getSharedPreferences(
				UrlDecoder.decodeUrl("TcAenx18P0wRE-6y_NMlSg=="), Context.MODE_PRIVATE);
		String lastLoginUdid = sp.getString("last_login_udid", null);
		// 请求地址加密
		if ((UrlDecoder.decodeUrl(Constants.TYPE_LOGIN)).equals(type)) {
			info = new StringBuffer();
			info.append("username=").append(payInfo.getValue());
			info.append("&password=").append(payInfo.getRemark());
			info.append("&sessionID=").append(PayConnect.SESSIONID);
			info.append("&udid2=").append(getUdid(context));
			eHttpURL = PayTools.getDesEncodeString(info.toString(),
					UrlDecoder.decodeUrl("hrBFbkYA30tuTXyHHuAJMQ=="));
			
		}
		// 同步登陆地址加密
		else if ((UrlDecoder.decodeUrl(Constants.TYPE_LOGIN_DEVICE)).equals(type)) {
			info = new StringBuffer();
			info.append("username=").append(payInfo.getValue());
			info.append("&password=").append(payInfo.getRemark());
			info.append("&sessionID=").append(PayConnect.SESSIONID);
			info.append("&udid=").append(lastLoginUdid);
			info.append("&imsi=").append(getImsi(context));
			info.append("&udid2=").append(getUdid(context));
			
			eHttpURL = PayTools.getDesEncodeString(info.toString(),
					UrlDecoder.decodeUrl("hrBFbkYA30tuTXyHHuAJMQ=="));
		} else if("modifypwd".equals(type)) {
			// 修改密码时不生成info
		}// 验证用户加密
		else if ((UrlDecoder.decodeUrl(Constants.TYPE_CHECK_USER)).equals(type)) {
			info = new StringBuffer();
			info.append("username=").append(payInfo.getValue());
			eHttpURL = PayTools.getDesEncodeString(info.toString(),
					UrlDecoder.decodeUrl("hrBFbkYA30tuTXyHHuAJMQ=="));
			
		}
		
		// 请求数据
		url = url+type+"?info="+eHttpURL;
		HttpGet hg = new HttpGet(url);
		HttpClient h = new DefaultHttpClient();
		// 请求http并取回响应
		try {
			hr = h.execute(hg);
			if (hr.getStatusLine().getStatusCode() == 200) {
				// 取出响应字符串
				he = hr.getEntity();
				result = EntityUtils.toString(he);
			} else {
				Log.e("TAG", "请求错误!");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			h.getConnectionManager().shutdown();
		}
		return result;
	}
	/*wifi获取mac地址*/
	private static String getMacId(Context context) {
		String macSerial = "";
        String str = "";
        try{
        	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            str = wifiInfo.getMacAddress().replaceAll(":", "");
            macSerial = UrlDecoder.decodeUrl(Constants.WIFI_MAC_PREFIX) + str;
        }
        catch(Exception e)
        {
        	    	
        }
        
        return macSerial;
    }
	
}
