package com.torsaria.pay.ui;

public class PayInfo {
	
	private String key;
	private String value;
	private String remark;
	
	public String getKey() {
		return key;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}
}
