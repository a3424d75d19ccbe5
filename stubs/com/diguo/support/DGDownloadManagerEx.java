// Stand-in for the SDK's download notifications: the call is logged.
package com.diguo.support;

import android.util.Log;

public class DGDownloadManagerEx {
    public static void setSmallIcon(int resId) {
        Log.i("DGDownloadManagerEx", "setSmallIcon(" + resId + ")");
    }
}
