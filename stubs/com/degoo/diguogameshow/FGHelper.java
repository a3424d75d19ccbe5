// Stand-in for the game-show SDK's device helper: there is no ad-id service here, so the ad id is null.
package com.degoo.diguogameshow;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cocos2d.diguo.template.Utils;

public class FGHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static FGHelperDelegate sDelegate;

    public static void setDelegate(FGHelperDelegate delegate) {
        sDelegate = delegate;
    }

    public static void getGoogleAdId(Context context, final FGOnDeviceIdsRead callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onGoogleAdIdRead(null);
            }
        });
    }

    public static boolean getAppIsInstalled(String packageName) {
        try {
            Utils.sActivity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
