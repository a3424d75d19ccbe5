// Stand-in for the game framework's utilities: the activity and the ad id are kept for the other stand-ins.
package com.cocos2d.diguo.template;

import android.app.Activity;

public class Utils {
    public static Activity sActivity;
    public static String sPlayAdId;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    public static void setPlayAdId(String playAdId) {
        sPlayAdId = playAdId;
    }
}
