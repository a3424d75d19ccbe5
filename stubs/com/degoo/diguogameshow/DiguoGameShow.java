// Stand-in for the game-show (cross-promotion) SDK: its server is not here, so each call is logged;
// cacheAppConfig answers from the config that AppConfig reads.
package com.degoo.diguogameshow;

import android.util.Log;

public class DiguoGameShow {
    private static final String TAG = "DiguoGameShow";

    public static void start() {
        Log.i(TAG, "start()");
    }

    public static void cacheAppConfig() {
        Log.i(TAG, "cacheAppConfig()");
        AppConfig.sListener.onCacheAppConfig(AppConfig.cached() != null);
    }

    public static void cacheInterstitial() {
        Log.i(TAG, "cacheInterstitial()");
    }

    public static void onPause() {
        Log.i(TAG, "onPause()");
    }

    public static void onResume() {
        Log.i(TAG, "onResume()");
    }
}
