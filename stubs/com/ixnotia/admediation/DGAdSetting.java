// Stand-in for the ad mediation's settings: the debug switch is logged.
package com.ixnotia.admediation;

import android.util.Log;

public class DGAdSetting {
    public static void setDebug(boolean debug) {
        Log.i("DGAdSetting", "setDebug(" + debug + ")");
    }
}
