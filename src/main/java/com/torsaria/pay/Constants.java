package com.torsaria.pay;

/**
 * 编码后的常量，UrlDecoder.decodeUrl 解码后使用（注释为明文）
 */
public class Constants {

	public static final String PREFIX = "Yd7P75nPNZI="; // wlt_
	public static final String CHILD_FRAGMENT_MANAGER_FIELD = "1hjP4lMYmCLAfoYzv7a8vrOiJ4hRr6vw"; // mChildFragmentManager
	public static final String RES_TYPE_DRAWABLE = "vT6pc_HEWeduTXyHHuAJMQ=="; // drawable
	public static final String RES_TYPE_STYLE = "_tfZSSgYEQ0="; // style
	public static final String RES_TYPE_COLOR = "v_z6el1NdrE="; // color
	public static final String TYPE_LOGIN = "LSfxj4An1yk="; // login
	public static final String TYPE_LOGIN_DEVICE = "x0SopXDtJ2j1-NwzG1fdsA=="; // synclogin
	public static final String TYPE_CHECK_USER = "C8kEa-7qCNaFPDznN8vDww=="; // checkuser
	public static final String KEY_RESULT = "d3Um5G6x1p4="; // result
	public static final String VALUE_SUCCESS = "-vlJ9YCXV2E="; // 1
	public static final String KEY_ERROR_MESSAGE = "5GvTkoQWqIs="; // msg
	public static final String KEY_BALANCE = "TIGzPtQwFxw="; // balance
	public static final String VALUE_FAILED = "fvC80JHR5ag="; // 0
	public static final String PAGE_REGISTER = "pzS0b5n6PzduTXyHHuAJMQ=="; // register
	public static final String PAGE_LOGIN = "LSfxj4An1yk="; // login
	public static final String KEY_ACCOUNT = "bw-PwamhZi8="; // account
	public static final String KEY_PASSWORD = "xPA0tcbABHpuTXyHHuAJMQ=="; // password
	public static final String KEY_TOKEN = "bnrRGszhNT0="; // token
	public static final String KEY_LOGIN_FLAG = "_jxAIa_dLsvnlzsVzLClBg=="; // login_flag
	public static final String VALUE_LOGIN_FLAG = "-vlJ9YCXV2E="; // 1
	public static final String WIFI_MAC_PREFIX = "4x2uwTO5424="; // mac_
	public static final String DIALOG_BACKGROUND = "lBwalvYQSseEKy7-CkCm0auJo8zxSDcb"; // wplogin_dialog_bg
	public static final String TAB_BACKGROUND = "lBwalvYQSseC9KwTXMbenQ=="; // wplogin_tab_bg
	public static final String CANCEL_ICON = "lBwalvYQSsduFHd6KH0vVOjpzsPF_WG-"; // wplogin_cancel_ti(+"ps")
	public static final String ICON_IMAGE = "lBwalvYQSsf9mV-Yy3hjj25NfIce4Akx"; // wplogin_pay_icon
	public static final String SUCCESS_ICON = "lBwalvYQSsfJc4ra5dLpIRAZsLp8Hy7K"; // wplogin_success_icon
	public static final String BALANCE_ICON = "lBwalvYQSse3ZNW95ZlELxAZsLp8Hy7K"; // wplogin_balance_icon
	public static final String WALLET_ICON = "lBwalvYQSsfLhTbVosc8eErPhzOaA8er"; // wplogin_wallet_icon
	public static final String PROGRESS_DRAWABLE = "lBwalvYQSsccA-8XbBZQXG5NfIce4Akx"; // wplogin_progress
	public static final String PAY_SUCCESS_BG = "lBwalvYQSscCmU-IJv-kao771jWySFiF"; // wplogin_pay_success_bg
	public static final String PAY_SUCCESS_ICON = "lBwalvYQSscCmU-IJv-kaoFl4zrEOqXebk18hx7gCTE="; // wplogin_pay_success_icon
	public static final String NAME_BACKGROUND = "lBwalvYQSsfzDJmVIBTxAW5NfIce4Akx"; // wplogin_login_bg
	public static final String NAME_TITLE_ICON = "lBwalvYQSsc7K-d3doORtNc5NbkNlmm-"; // wplogin_title_icon
	public static final String NAME_ITEM_BACKGROUND = "lBwalvYQSsfmBh1LtsR26w=="; // wplogin_item_bg
	public static final String NAME_ITEM_DELETE = "lBwalvYQSscZ2PSleTj6xi_0Rnfq8Jtu"; // wplogin_item_delete
	public static final String DIALOG_THEME = "HZBI_VcKQgtAY8DTUfyyQA=="; // WalletDialog
	public static final String TEXT_COLOR_NAME = "lBwalvYQSscZNoKA4seedg=="; // wplogin_text
}
