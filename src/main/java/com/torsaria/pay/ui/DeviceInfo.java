/*
 * Collects small device and input helpers behind one cached instance. getInstance keeps a single
 * static DeviceInfo and replaces it whenever a different Context object is passed, so the most
 * recent caller's context is the one in use. The network and screen queries catch every exception
 * and fall back to false or 0. The screen methods need that context to be an Activity. The two
 * regex checks test whole strings against fixed character sets.
 */
package com.torsaria.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.WindowManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo
{
    private Context context;
    public static DeviceInfo instance;
    
    private DeviceInfo(Context context)
    {
        this.context = context;
    }
    
    public static DeviceInfo getInstance(Context context)
    {
        // Compares by reference, so a distinct context object always rebuilds the instance, and
        // callers that alternate contexts replace it on each call.
        if (instance == null || instance.context != context)
        {
            instance = new DeviceInfo(context);
        }
        return instance;
    }
    
    public boolean isNetworkAvailable()
    {
        try
        {
            ConnectivityManager mgr = (ConnectivityManager)context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = mgr.getActiveNetworkInfo();
            // No active network gives null, which counts as unavailable; any exception while
            // looking up the service also yields false.
            return info != null && info.isAvailable();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    public boolean isNotEmpty(String username)
    {
        // Only null and the empty string fail, so a whitespace-only string such as " " counts as
        // non-empty.
        if (username == null || "".equals(username)){
            return false;
        }
        return true;
    }
    
    /* 是否符合字母数字规则 */
    public boolean isAlphanumeric(String username)
    {
        // The star allows zero characters, so the empty string returns true; "ab12" passes and
        // "ab_1" fails.
        String compile = "^[A-Za-z0-9]*$";
        Pattern pattern = Pattern.compile(compile);
        Matcher matcher = pattern.matcher(username);
        return matcher.find();
    }
    
    public int getScreenWidth()
    {
        int screenWidth = 0;
        try
        {
            // A non-Activity context makes this cast throw ClassCastException, which is caught,
            // leaving the width at 0.
            WindowManager manager = ((Activity)context).getWindowManager();
            Display display = manager.getDefaultDisplay();
            screenWidth = display.getWidth();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return screenWidth;
    }
    
    public int getScreenHeight()
    {
        int screenHeight = 0;
        try
        {
            // Same fallback as getScreenWidth: 0 when the context is not an Activity.
            WindowManager manager = ((Activity)context).getWindowManager();
            Display display = manager.getDefaultDisplay();
            screenHeight = display.getHeight();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return screenHeight;
    }
    
    /* 竖屏返回 1，横屏返回 2，其他返回 0 */
    public int getOrientation(Context context /* activity */)
    {
        try
        {
            // Reads the context passed in, not the stored one; any orientation other than portrait
            // or landscape falls through to 0.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                return 1;
            }
            else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                return 2;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return 0;
    }
    
    public boolean isValidUsername(String username)
    {
        // The outer groups only allow @, _ and ., which the middle class also allows, so this
        // accepts exactly strings made of letters, digits, @, _ and .; "a.b@c" passes, "a b" fails
        // and "" passes.
        String compile = "^[@_.]*[A-Za-z0-9@_.]*[@_.]*$";
        Pattern pattern = Pattern.compile(compile);
        Matcher matcher = pattern.matcher(username);
        return matcher.find();
    }
    
}
