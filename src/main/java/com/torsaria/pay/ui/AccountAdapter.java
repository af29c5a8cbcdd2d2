package com.torsaria.pay.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsaria.pay.Constants;

import java.util.List;

class AccountAdapter extends BaseAdapter {

        Context context;

        List accounts;

        EditText accountInput;

        EditText passwordInput;
        
        final LoginView owner;

        public AccountAdapter(LoginView owner,Context context, List accounts, EditText accountInput,
                EditText passwordInput) {
            super();
            this.owner = owner;
            this.accounts = accounts;
            this.context = context;
            this.accountInput = accountInput;
            this.passwordInput = passwordInput;
        }

        public int getCount() {
            return accounts.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout ll = new LinearLayout(context);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            int bgResId = context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.NAME_ITEM_BACKGROUND), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
			ll.setBackgroundResource(bgResId);
            ll.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, owner.itemHeight));
            TextView v1 = new TextView(context);
            v1.setSingleLine(true);
            v1.setTextColor(Color.BLACK);
            v1.setText(String.valueOf(accounts.get(position)));
            v1.setTextAppearance(context, android.R.attr.textAppearanceSmallInverse);
            v1.setPadding(owner.accountInput.getPaddingLeft(), 0, 0, 0);

            TextView v2 = new TextView(context);
            v2.setText("删除");
            v2.setTextColor(Color.WHITE);
            int arrowResId = context.getResources().getIdentifier(UrlDecoder.decodeUrl(Constants.NAME_ITEM_DELETE), UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE), context.getPackageName());
            v2.setBackgroundResource(arrowResId);
            
            LinearLayout ll2 = new LinearLayout(context);
            ll2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll2.setPadding(0,0,10,0);
            ll2.addView(v2);
            
            LinearLayout ll3 = new LinearLayout(context);
            ll3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1));
            ll3.setGravity(Gravity.LEFT);
            
            LinearLayout llright = new LinearLayout(context);
            llright.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,3));
            llright.setGravity(Gravity.RIGHT);
            
            ll3.addView(v1);
            llright.addView(ll2);
            ll.addView(ll3);
            ll.addView(llright);
            
            ll3.setOnClickListener(new AccountSelectListener(this, position));
            ll2.setOnClickListener(new AccountDeleteListener(this, position));
            return ll;
        }

    }
