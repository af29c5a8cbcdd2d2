// Stand-in for WeChat's SDK (com.tencent.mm.sdk), which no registry here serves: only the members this SDK calls.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

	/** 微信支付的类型 */
	public static final int TYPE_PAY = 5;

	@Override
	public int getType() {
		return TYPE_PAY;
	}
}
