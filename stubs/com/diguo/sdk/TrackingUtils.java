// Stand-in for the event tracking SDK: its server is not here, so each call is logged.
package com.diguo.sdk;

import android.util.Log;

public class TrackingUtils {
    private static final String TAG = "TrackingUtils";
    private static final TrackingUtils INSTANCE = new TrackingUtils();

    public static TrackingUtils getInstance() {
        return INSTANCE;
    }

    public void jsonToMap(String json) {
        Log.i(TAG, "jsonToMap(" + json + ")");
    }

    public static void exitApp() {
        Log.i(TAG, "exitApp()");
    }
}
