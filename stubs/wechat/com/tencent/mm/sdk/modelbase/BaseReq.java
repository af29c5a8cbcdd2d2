// Stand-in for WeChat's SDK (com.tencent.mm.sdk), which no registry here serves: only the members this SDK calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

	public abstract int getType();
}
