// Stand-in for WeChat's SDK (com.tencent.mm.sdk), which no registry here serves: only the members this SDK calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

	/** 0 成功，-1 失败，-2 用户取消 */
	public int errCode;

	public abstract int getType();
}
