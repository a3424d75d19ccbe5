// Stand-in for the upgrade SDK's Beta: the real one needs an app id that the app does not hold and then
// keeps calling its server, so the start is logged.
package com.tencent.bugly.beta;

import android.content.Context;
import android.util.Log;

public class Beta {
    public static void init(Context context, boolean debug) {
        Log.i("Beta", "init(" + context.getClass().getSimpleName() + ", " + debug + ")");
    }
}
