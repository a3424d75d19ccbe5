// Stand-in for the billing SDK: the store is not here, so nothing is bought (only a test may set sNoAD)
// and each lifecycle call is logged.
package com.diguo.billing;

import android.util.Log;

public class UnityIap {
    private static final String TAG = "UnityIap";
    private static final UnityIap INSTANCE = new UnityIap();
    public static boolean sNoAD;

    public static UnityIap getInstance() {
        return INSTANCE;
    }

    public static boolean isIAPNoAD() {
        return sNoAD;
    }

    public void onStart() {
        Log.i(TAG, "onStart()");
    }

    public void onResume() {
        Log.i(TAG, "onResume()");
    }

    public void onPause() {
        Log.i(TAG, "onPause()");
    }

    public void onStop() {
        Log.i(TAG, "onStop()");
    }
}
