// Stand-in for the game-show SDK's app config: the config server is not here, so the JSON object it would
// send is read from SharedPreferences "AppConfig", key "config"; a getter reads its key or answers the default.
package com.degoo.diguogameshow;

import android.content.Context;

import com.cocos2d.diguo.template.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {
    public static AppConfigListener sListener;

    public static void setListener(AppConfigListener listener) {
        sListener = listener;
    }

    /** The cached config, or null when none is cached or it does not parse. */
    static JSONObject cached() {
        String json = Utils.sActivity.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).getString("config", null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject config() {
        JSONObject config = cached();
        return config == null ? new JSONObject() : config;
    }

    public static boolean getIsLocalCBInterstititial() {
        return config().optBoolean("IsLocalCBInterstititial", false);
    }

    public static float getHBannerShowTime() {
        return getGameFunctionSettingFloat("HBannerShowTime", 0);
    }

    public static String getGameFunctionSetting(Context context, String key, String defaultValue) {
        return getGameFunctionSettingString(key, defaultValue);
    }

    public static boolean getGameFunctionSetting(Context context, String key, boolean defaultValue) {
        return getGameFunctionSettingBool(key, defaultValue);
    }

    public static float getGameFunctionSetting(Context context, String key, float defaultValue) {
        return getGameFunctionSettingFloat(key, defaultValue);
    }

    public static String getGameFunctionSettingString(String key, String defaultValue) {
        return config().optString(key, defaultValue);
    }

    public static boolean getGameFunctionSettingBool(String key, boolean defaultValue) {
        return config().optBoolean(key, defaultValue);
    }

    public static float getGameFunctionSettingFloat(String key, float defaultValue) {
        return (float) config().optDouble(key, defaultValue);
    }
}
