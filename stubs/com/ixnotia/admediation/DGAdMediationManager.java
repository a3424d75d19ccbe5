// Stand-in for the ad mediation manager: no ad network is here, so each call is logged.
package com.ixnotia.admediation;

import android.util.Log;

public class DGAdMediationManager {
    private static final String TAG = "DGAdMediationManager";
    private static final DGAdMediationManager INSTANCE = new DGAdMediationManager();

    public static DGAdMediationManager getInstance() {
        return INSTANCE;
    }

    public void enableToastDebug(boolean enable) {
        Log.i(TAG, "enableToastDebug(" + enable + ")");
    }

    public void setNoAdDefault() {
        Log.i(TAG, "setNoAdDefault()");
    }
}
