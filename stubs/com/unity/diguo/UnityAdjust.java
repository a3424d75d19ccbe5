// Stand-in for the game's Adjust URL tracker: the tracking server is not here, so each call is logged.
package com.unity.diguo;

import android.util.Log;

public class UnityAdjust {
    public static void adjustTrackUrl(String urlTemplate, String tracker, String packageName, String adType,
                                      String creative) {
        Log.i("UnityAdjust", "adjustTrackUrl(" + urlTemplate + ", " + tracker + ", " + packageName + ", "
                + adType + ", " + creative + ")");
    }
}
