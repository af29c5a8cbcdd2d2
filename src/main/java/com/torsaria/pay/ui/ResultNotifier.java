package com.torsaria.pay.ui;

import android.content.Context;

public interface ResultNotifier {
	void onNotify(Context context, String jsonStr);
}
