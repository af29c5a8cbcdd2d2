package com.torsaria.pay.ui;

public interface RegisterCallback {

    /**
     * 注册结果回调
     *
     * @param account 帐号
     * @param password 密码
     * @param result 结果
     */
    abstract void onResult(String account, String password, String result);
}
