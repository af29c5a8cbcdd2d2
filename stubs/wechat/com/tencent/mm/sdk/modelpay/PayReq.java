// Stand-in for WeChat's SDK (com.tencent.mm.sdk), which no registry here serves: only the members this SDK calls.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

	public String appId;
	public String extData;

	@Override
	public int getType() {
		return PayResp.TYPE_PAY;
	}
}
