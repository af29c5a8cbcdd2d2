package com.torsaria.pay.ui;

/**
 * 账号文件中逗号分隔的三个字段
 */
public class StorageRecord {

	private String first;
	private String second;
	private String third;

	public StorageRecord(String first, String second, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public String getFirstField() {
		return first;
	}

	public String getSecondField() {
		return second;
	}

	public String getThirdField() {
		return third;
	}
}
