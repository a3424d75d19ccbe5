// Stand-in for the ad mediation's platform support: the confirm rate is logged.
package com.ixnotia.admediation;

import android.util.Log;

public class Supports {
    public static void setConfirmPlatform(float rate) {
        Log.i("Supports", "setConfirmPlatform(" + rate + ")");
    }
}
