// Stand-in for the game's key-value store, kept in the activity's SharedPreferences.
package com.unity.diguo;

import android.content.Context;
import android.content.SharedPreferences;

import com.cocos2d.diguo.template.Utils;

/**
 * Every call reads Utils.sActivity, so it must be set first.
 */
public class UserPrefs {
    private static SharedPreferences prefs() {
        return Utils.sActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE);
    }

    public static int getIntegerForKey(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void setIntegerForKey(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
