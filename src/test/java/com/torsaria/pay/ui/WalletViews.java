package com.torsaria.pay.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

final class WalletViews {
	static EditText[] editTexts(View root) {
		List<EditText> found = new ArrayList<>();
		collect(root, found);
		return found.toArray(new EditText[0]);
	}

	private static void collect(View view, List<EditText> found) {
		if (view instanceof EditText) {
			found.add((EditText) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}
}
