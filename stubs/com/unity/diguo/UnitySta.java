// Stand-in for the game's statistics SDK: each call is logged.
package com.unity.diguo;

import android.util.Log;

import com.tinypiece.android.common.support.ADSupport;

/**
 * Each method only logs its arguments under the UnitySta tag, and no event is sent anywhere.
 */
public class UnitySta {
    private static final String TAG = "UnitySta";

    public static void onAdImpressionEvent(ADSupport.AdInfo adInfo, String slot) {
        Log.i(TAG, "onAdImpressionEvent(" + adInfo + ", " + slot + ")");
    }

    public static void onRevenuePaid(ADSupport.AdInfo adInfo, String slot) {
        Log.i(TAG, "onRevenuePaid(" + adInfo + ", " + slot + ")");
    }

    public static void onAdRewarded(ADSupport.AdInfo adInfo, String slot) {
        Log.i(TAG, "onAdRewarded(" + adInfo + ", " + slot + ")");
    }

    public static void onAdDidClick(ADSupport.AdInfo adInfo, String slot) {
        Log.i(TAG, "onAdDidClick(" + adInfo + ", " + slot + ")");
    }

    public static void onAdDidDismiss(ADSupport.AdInfo adInfo, String slot) {
        Log.i(TAG, "onAdDidDismiss(" + adInfo + ", " + slot + ")");
    }

    public static void setCountryCode(String countryCode) {
        Log.i(TAG, "setCountryCode(" + countryCode + ")");
    }
}
