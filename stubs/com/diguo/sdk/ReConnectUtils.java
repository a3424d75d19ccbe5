// Stand-in for the SDK's network reconnect prompt: the call is logged.
package com.diguo.sdk;

import android.app.Activity;
import android.util.Log;

public class ReConnectUtils {
    private static final ReConnectUtils INSTANCE = new ReConnectUtils();

    public static ReConnectUtils getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.i("ReConnectUtils", "init(" + activity.getClass().getSimpleName() + ")");
    }
}
