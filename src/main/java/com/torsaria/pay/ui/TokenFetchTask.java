/*
 * Fetches a token over HTTP in the background. onPreExecute stores a shortened copy of
 * requestParams.getValue(), and doInBackground runs fetchToken off the UI thread. onPostExecute
 * passes its Boolean to deliverResult, which always calls the callback, when set, with either the
 * token or an empty string.
 */
package com.torsaria.pay.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.torsaria.pay.Constants;

import org.json.JSONObject;

public class TokenFetchTask extends AsyncTask {
	private Context context;
	private PayInfo requestParams;
	private String token;
	private String title;
	private TokenCallback callback;
	/**
	 * Starts true; fetchToken clears it only when the network check fails, and deliverResult then
	 * reports "".
	 */
	private boolean networkAvailable = true;

	public TokenFetchTask(Context context, PayInfo requestParams,
			TokenCallback callback) {
		this.context = context;
		this.requestParams = requestParams;
		this.callback = callback;
	}

	protected Boolean fetchToken(Void... params) {
		boolean result = false;

		try {
			if (DeviceInfo.getInstance(context).isNetworkAvailable()) {

				String tokenRequestUrl = UrlDecoder
						.decodeUrl("Ods0LNTTmYNWG-5bkZVaSqbjd7BHPHuujkPwy8n6kQ8=");

				JSONObject tokenJSONObject = PayHttpClient
						.requestJson(
								context,
								tokenRequestUrl,
								requestParams,
								UrlDecoder.decodeUrl(Constants.TYPE_CHECK_USER));
				token = tokenJSONObject.getString(UrlDecoder
						.decodeUrl(Constants.KEY_TOKEN));

				// An empty token counts as failure; a missing key makes getString throw, and the
				// catch turns that into false.
				if (!token.equals("")) {
					result = true;
				} else {
					result = false;
				}
			} else {
				networkAvailable = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	protected void deliverResult(Boolean result) {
		try {
			if (networkAvailable) {
				if (result) {
					if (callback != null) {
						callback.onToken(token);
					}
				} else {
					if (callback != null) {
						callback.onToken("");
					}
				}
			} else {
				if (callback != null) {
					callback.onToken("");
				}
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.onToken("");
			}
		}

	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchToken();
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((Boolean) result);
	}

	@Override
	protected void onPreExecute() {
		title = requestParams.getValue();
		// Values longer than 16 characters are cut to the first 15 plus "...", so a 20-character
		// value becomes 18 characters.
		if (title.length() > 16) {
			title = title.substring(0, 15) + "...";
		}
		super.onPreExecute();
	}

}
