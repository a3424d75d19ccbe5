// Stand-in for the ad mediation's splash hand-over: no splash ad network is here, so no splash ad is left
// to show as a small window.
package com.ixnotia.admediation.splash;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

public class SplashMinWindowManager {
    private static final SplashMinWindowManager INSTANCE = new SplashMinWindowManager();
    public AnimationCallBack animationCallBack;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    public static SplashMinWindowManager getInstance() {
        return INSTANCE;
    }

    public GMSplashAd getSplashAd() {
        return null;
    }

    public void setAnimationCallBack(AnimationCallBack callBack) {
        animationCallBack = callBack;
    }

    public View showMinWindowInTwoActivity(ViewGroup decorView, ViewGroup contentView) {
        return null;
    }

    public void clearSplashStaticData() {
        Log.i("SplashMinWindowManager", "clearSplashStaticData()");
    }
}
