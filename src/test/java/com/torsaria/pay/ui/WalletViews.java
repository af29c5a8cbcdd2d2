package com.torsaria.pay.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class WalletViews {
	static EditText[] editTexts(View root) {
		List<EditText> found = new ArrayList<>();
		collect(root, found);
		return found.toArray(new EditText[0]);
	}

	/** All texts below root, one a line. */
	static String texts(View root) {
		StringBuilder all = new StringBuilder();
		if (root instanceof TextView) {
			all.append(((TextView) root).getText()).append('\n');
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				all.append(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return all.toString();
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
