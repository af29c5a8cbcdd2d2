package com.torsaria.pay.ui;

public interface ActionCallback {

	public void execute();
}
