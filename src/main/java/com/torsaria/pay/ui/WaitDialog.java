package com.torsaria.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsaria.pay.Constants;

import java.util.Timer;

/**
 * 等待对话框
 */
public class WaitDialog {

    /** 等待对话框 */
    Dialog dialog;
    /** 进度条 */
    private ProgressBar progressBar;
    /** 文本框 */
    private TextView messageView;
    /** 定时器 */
    private Timer timer;

    /** 隐藏等待框 */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /** 显示等待框 */
    public void show(Context context, String pMessage) {
        View popupView = buildView(context, pMessage);
        dialog = new ViewFactory(context).showDialog(popupView, new DismissCallback(this));
    }

    /** 显示消息，一秒后关闭等待框 */
    public void showMessage(String message) {
        if (null != messageView) {
            messageView.setText(message);
        }
        timer = new Timer();
        timer.schedule(new DismissTask(this), 1000);
    }

    /**
     * 设置点击返回键是否可取消对话框
     */
    public void setCancelable(boolean pFlag) {
        if (null != dialog) {
            dialog.setCancelable(pFlag);
        }
    }

    /**
     * 创建 view 界面
     */
    public View buildView(Context context, String pMessage) {
        // 定义弹出窗口总体布局
        LinearLayout activityLayout = new LinearLayout(context);
        // 设置尺寸
        int progressBarWidth = ViewFactory.dp(context, 80f);
        int progressBarHeight = ViewFactory.dp(context, 80f);
        int textWidth = ViewFactory.dp(context, 120f);

        DeviceInfo.getInstance(context).getOrientation(context);

        activityLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        activityLayout.setOrientation(LinearLayout.VERTICAL);
        // 窗口背景资原读取
        String gradientBackground = "payeco_radiu_dialog";
        Resources res = context.getResources();
        int gradientBackgroundID = res.getIdentifier(gradientBackground, "drawable", context.getPackageName());
        // 窗口背景
        activityLayout.setBackgroundResource(gradientBackgroundID);

        // 定义两个元素之间的垂直间距
        LinearLayout element = new LinearLayout(context);
        LayoutParams elementLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 16f));
        element.setLayoutParams(elementLP);
        activityLayout.addView(element);

        // 定义等待动画布局
        LinearLayout progressLayout = new LinearLayout(context);
        progressLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // 定义进度条
        progressBar = new ProgressBar(context);
        // 设置尺寸
        LayoutParams progressBarLP = new LinearLayout.LayoutParams(progressBarWidth, progressBarHeight);
        progressBar.setLayoutParams(progressBarLP);
        // 进度条图片
        String progressDrawable = UrlDecoder.decodeUrl(Constants.PROGRESS_DRAWABLE);
        String drawableType = UrlDecoder.decodeUrl(Constants.RES_TYPE_DRAWABLE);
        Resources resPB = context.getResources();
        int imgID = resPB.getIdentifier(progressDrawable, drawableType, context.getPackageName());
        progressBar.setIndeterminateDrawable(resPB.getDrawable(imgID));

        progressLayout.addView(progressBar);
        activityLayout.addView(progressLayout);

        // 定义两个元素之间的垂直间距
        LinearLayout element1 = new LinearLayout(context);
        LayoutParams element1LP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8f));
        element1.setLayoutParams(element1LP);
        activityLayout.addView(element1);

        // 定义文本内容布局
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.HORIZONTAL);
        textLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        messageView = new TextView(context);
        // 设置文本框尺寸
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(textWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewLP.gravity = Gravity.CENTER;
        // 设置布局管理器
        messageView.setLayoutParams(textViewLP);
        messageView.setGravity(Gravity.CENTER);

        messageView.setText(String.valueOf(pMessage));
        messageView.setTextSize(14f);// 设置字体大小
        // 文本框文字颜色资原读取
        String textColorName = UrlDecoder.decodeUrl(Constants.TEXT_COLOR_NAME);
        String colorType = UrlDecoder.decodeUrl(Constants.RES_TYPE_COLOR);
        Resources resTV = context.getResources();
        int textColorID = resTV.getColor(resTV.getIdentifier(textColorName, colorType, context.getPackageName()));
        messageView.setTextColor(textColorID);

        textLayout.addView(messageView);
        activityLayout.addView(textLayout);

        // 定义两个元素之间的垂直间距
        LinearLayout element2 = new LinearLayout(context);
        LayoutParams element2LP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ViewFactory.dp(context, 8f));
        element2.setLayoutParams(element2LP);
        activityLayout.addView(element2);

        LinearLayout element5 = new LinearLayout(context);
        ViewGroup.LayoutParams element5LP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        element5.setLayoutParams(element5LP);
        element5.setBackgroundColor(Color.GRAY);
        activityLayout.addView(element5);

        LinearLayout closeLayout = new LinearLayout(context);
        closeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        closeLayout.setGravity(Gravity.CENTER);
        TextView closeText = new TextView(context);
        closeText.setText("取消登录");
        closeLayout.addView(closeText);
        closeLayout.setOnClickListener(new CancelClickListener(this));
        activityLayout.addView(closeLayout);

        return activityLayout;
    }

}
