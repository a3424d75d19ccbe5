package com.ixnotia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnotia.android.unity.UnityPlayerActivity;

/**
 * The launcher: it opens the game and stays until UnityPlayerActivity, having taken over the splash,
 * calls finishActivity().
 */
public class SplashActivity extends Activity {

    private static SplashActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
        startActivity(new Intent(this, UnityPlayerActivity.class));
    }

    public static void finishActivity() {
        if (sInstance != null) {
            sInstance.finish();
            sInstance = null;
        }
    }
}
