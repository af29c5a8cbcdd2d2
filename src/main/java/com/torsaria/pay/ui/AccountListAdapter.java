package com.torsaria.pay.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.torsaria.pay.Constants;

import java.util.List;

class AccountListAdapter extends BaseAdapter {
    final LoginPanel owner;
    List accounts;
    Context context;
    EditText accountInput;
    EditText passwordInput;

    public AccountListAdapter(LoginPanel outer, Context context, List accounts, EditText accountInput, EditText passwordInput) {
        this.owner = outer;
        this.accounts = accounts;
        this.context = context;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int index) {
        return index;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);

        Resources res = context.getResources();
        int bgId = res.getIdentifier(UrlDecoder.decodeUrl(Constants.NAME_ITEM_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        container.setBackgroundResource(bgId);
        container.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, owner.dropdownOffset));

        TextView accountLabel = new TextView(context);
        accountLabel.setSingleLine(true);
        accountLabel.setTextColor(Color.BLACK);
        String accountText = String.valueOf(accounts.get(position));
        accountLabel.setText(accountText);
        accountLabel.setTextAppearance(context, android.R.attr.textAppearanceSmallInverse);
        int paddingLeft = owner.accountInput.getPaddingLeft();
        accountLabel.setPadding(paddingLeft, 0, 0, 0);

        TextView deleteIcon = new TextView(context);
        deleteIcon.setText("删除");
        deleteIcon.setTextColor(Color.WHITE);
        Resources iconRes = context.getResources();
        String iconName = UrlDecoder.decodeUrl(Constants.NAME_ITEM_DELETE);
        int iconId = iconRes.getIdentifier(iconName, UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
        deleteIcon.setBackgroundResource(iconId);

        LinearLayout iconContainer = new LinearLayout(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconContainer.setLayoutParams(iconParams);
        iconContainer.setPadding(0, 0, 10, 0);
        iconContainer.addView(deleteIcon);

        LinearLayout labelContainer = new LinearLayout(context);
        LayoutParams labelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0F);
        labelContainer.setLayoutParams(labelParams);
        labelContainer.setGravity(Gravity.LEFT);

        LinearLayout iconOuter = new LinearLayout(context);
        LayoutParams iconOuterParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 3.0F);
        iconOuter.setLayoutParams(iconOuterParams);
        iconOuter.setGravity(Gravity.RIGHT);

        labelContainer.addView(accountLabel);
        iconOuter.addView(iconContainer);
        container.addView(labelContainer);
        container.addView(iconOuter);
        labelContainer.setOnClickListener(new AccountItemClickListener(this, position));
        iconContainer.setOnClickListener(new AccountItemDeleteListener(this, position));

        return container;
    }
}
