// Stand-in for WeChat's SDK (com.tencent.mm.sdk), which no registry here serves: the WeChat app can't be had,
// so sendReq hands the pay request to it as an Intent and handleIntent reads its answer from the Intent that
// starts the app's callback activity (extra EXTRA_ERR_CODE). With no answer there, the pay is unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

	public static final String ACTION_PAY = "com.tencent.mm.sdk.PAY";
	public static final String EXTRA_APP_ID = "_wxapi_appid";
	public static final String EXTRA_EXT_DATA = "_wxapi_extdata";
	public static final String EXTRA_ERR_CODE = "_wxapi_errcode";

	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || handler == null) {
					return false;
				}
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
				handler.onResp(resp);
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (!(req instanceof PayReq) || appId == null || !appId.equals(((PayReq) req).appId)) {
					return false;
				}
				Intent intent = new Intent(ACTION_PAY);
				intent.putExtra(EXTRA_APP_ID, appId);
				intent.putExtra(EXTRA_EXT_DATA, ((PayReq) req).extData);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					context.startActivity(intent);
					return true;
				} catch (Exception e) {
					return false;
				}
			}
		};
	}
}
