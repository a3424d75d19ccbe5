// Stand-in for the ad mediation's utilities: manifest meta-data, main-thread posts and the mediation's
// preferences for real; the country code is logged.
package com.ixnotia.admediation.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cocos2d.diguo.template.Utils;

/**
 * Meta-data lookups return the given default, or false if none is given, when the package has no
 * meta-data; getActivity and getSharedPreferences need Utils.sActivity set first.
 */
public class DGAdUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean getMetaDataBoolean(Context context, String key) {
        return getMetaDataBoolean(context, key, false);
    }

    public static boolean getMetaDataBoolean(Context context, String key, boolean defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? defaultValue : metaData.getBoolean(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnUIThread(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }

    public static Activity getActivity() {
        return Utils.sActivity;
    }

    public static SharedPreferences getSharedPreferences() {
        return Utils.sActivity.getSharedPreferences("DGAdMediation", Context.MODE_PRIVATE);
    }

    public static void setCountryCode(String countryCode) {
        Log.i("DGAdUtils", "setCountryCode(" + countryCode + ")");
    }
}
