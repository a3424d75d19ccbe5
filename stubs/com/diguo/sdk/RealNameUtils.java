// Stand-in for the real-name (identity) sign-in SDK: the service is not here, so no one is verified (only a
// test may set sSuccess) and each call is logged.
package com.diguo.sdk;

import android.app.Activity;
import android.util.Log;

public class RealNameUtils {
    private static final String TAG = "RealNameUtils";
    private static final RealNameUtils INSTANCE = new RealNameUtils();
    public static boolean sSuccess;

    public static RealNameUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isRealNameSuccess() {
        return sSuccess;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init(" + activity.getClass().getSimpleName() + ")");
    }

    public void exitGame() {
        Log.i(TAG, "exitGame()");
    }
}
