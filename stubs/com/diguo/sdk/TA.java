// Stand-in for the analytics SDK: its server is not here, so each call is logged.
package com.diguo.sdk;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;

import org.json.JSONObject;

public class TA {
    private static final String TAG = "TA";

    public static void trackAttribution(AdjustAttribution attribution) {
        Log.i(TAG, "trackAttribution(" + attribution + ")");
    }

    public static void _userSet(JSONObject properties) {
        Log.i(TAG, "_userSet(" + properties + ")");
    }

    public static void _setSuperProperties(JSONObject properties) {
        Log.i(TAG, "_setSuperProperties(" + properties + ")");
    }

    public static void enableAutoTrack() {
        Log.i(TAG, "enableAutoTrack()");
    }
}
