// Stand-in for the game framework's Facebook bridge: the sign-in service is not here, so each call is logged.
package com.cocos2d.diguo.template;

import android.content.Intent;
import android.util.Log;

public class UnityFB {
    private static final String TAG = "UnityFB";
    private static final UnityFB INSTANCE = new UnityFB();

    public static UnityFB getInstance() {
        return INSTANCE;
    }

    public void onCreate() {
        Log.i(TAG, "onCreate()");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
    }
}
