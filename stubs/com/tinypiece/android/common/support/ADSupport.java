// Stand-in for the ad SDK: no ad network fills here, so each call is logged and every readiness query and
// show answers false unless a test has put that kind of ad in `loaded`; the listeners handed in are kept
// for a caller acting as the ad networks.
package com.tinypiece.android.common.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.cocos2d.diguo.template.NativeHelper;
import com.degoo.diguogameshow.DiguoGameShowDelegate;

import java.util.HashSet;
import java.util.Set;

/**
 * Every method only writes a log line through log, which joins the arguments with commas, and none
 * calls the listeners or the game-show delegate it keeps. Each boolean query checks one fixed key
 * in loaded: a test adding "interstitial" makes both showGameInterstitialAd and
 * isGameInterstitialAdReady return true. getInstance ignores its context, and onBackPressed always
 * returns false.
 */
public class ADSupport {
    private static final ADSupport INSTANCE = new ADSupport();

    /** The kinds of ad that a test has marked loaded. */
    public final Set<String> loaded = new HashSet<>();
    public ADSupportListener adSupportListener;
    public AdSupportListenerEx adListener;
    public DiguoGameShowDelegate gameShowDelegate;

    public static class AdInfo {
    }

    public static ADSupport getInstance(Context context) {
        return INSTANCE;
    }

    private static void log(String method, Object... args) {
        Log.i("ADSupport", method + "(" + TextUtils.join(", ", args) + ")");
    }

    public void setADSupportListener(ADSupportListener listener) {
        adSupportListener = listener;
    }

    public void setAdListener(AdSupportListenerEx listener) {
        adListener = listener;
    }

    public void loadDiguoGameShow(DiguoGameShowDelegate delegate) {
        gameShowDelegate = delegate;
        log("loadDiguoGameShow");
    }

    public void setGameHandle(Handler handler) {
        log("setGameHandle", handler);
    }

    public void setBannerContentLayout(RelativeLayout layout) {
        log("setBannerContentLayout", layout);
    }

    public void setAutoSpreadBanner(boolean autoSpread) {
        log("setAutoSpreadBanner", autoSpread);
    }

    public float showBanner(float height, boolean showAtOnce, boolean modal, int animationType, String placement, String scene) {
        log("showBanner", height, showAtOnce, modal, animationType, placement, scene);
        // With "banner" in loaded, showBanner(50f, ...) returns 50f, otherwise 0; the other
        // arguments only reach the log.
        return loaded.contains("banner") ? height : 0;
    }

    public void pauseADBanner() {
        log("pauseADBanner");
    }

    public void resumeADBanner() {
        log("resumeADBanner");
    }

    public void onStart() {
        log("onStart");
    }

    public void onRestart() {
        log("onRestart");
    }

    public void onResume() {
        log("onResume");
    }

    public void onPause() {
        log("onPause");
    }

    public void onStop() {
        log("onStop");
    }

    public void onDestroy() {
        log("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent", intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public void setSuspend(boolean suspend) {
        log("setSuspend", suspend);
    }

    public boolean onBackPressed() {
        log("onBackPressed");
        return false;
    }

    public boolean showGameInterstitialAd(String scene, String placement) {
        log("showGameInterstitialAd", scene, placement);
        return loaded.contains("interstitial");
    }

    public boolean isGameInterstitialAdReady(String placement) {
        log("isGameInterstitialAdReady", placement);
        return loaded.contains("interstitial");
    }

    public boolean showAdWithPlatforms(String scene, String placement, long platforms) {
        log("showAdWithPlatforms", scene, placement, platforms);
        return loaded.contains("platforms");
    }

    public boolean hasAdWithPlatforms(String scene, long platforms) {
        log("hasAdWithPlatforms", scene, platforms);
        return loaded.contains("platforms");
    }

    public boolean showRewardedGameInterstitialAd() {
        log("showRewardedGameInterstitialAd");
        return loaded.contains("rewardedInterstitial");
    }

    public boolean isGameRewardedInterstitialAdReady() {
        log("isGameRewardedInterstitialAdReady");
        return loaded.contains("rewardedInterstitial");
    }

    public boolean isRewardVideoReady() {
        log("isRewardVideoReady");
        return loaded.contains("video");
    }

    public void showRewardVideo() {
        log("showRewardVideo");
    }

    public void setRewardedVideoToken(String token) {
        log("setRewardedVideoToken", token);
    }

    public boolean hasNativeAd() {
        log("hasNativeAd");
        return loaded.contains("native");
    }

    public boolean hasAdmobNativeAd() {
        log("hasAdmobNativeAd");
        return loaded.contains("admobNative");
    }

    public void setNativeAdRect(float x, float y, float width, float height, boolean visible) {
        log("setNativeAdRect", x, y, width, height, visible);
    }

    public void showNativeAd(String placement, String scene) {
        log("showNativeAd", placement, scene);
    }

    public void hideNativeAd(boolean clear) {
        log("hideNativeAd", clear);
    }

    public void doPresentAnimation(NativeHelper.NativeAnimation animation, long delayInSeconds) {
        log("doPresentAnimation", animation, delayInSeconds);
    }

    public void pauseNativeAd() {
        log("pauseNativeAd");
    }

    public void resumeNativeAd() {
        log("resumeNativeAd");
    }

    public void resumeNativeAd(String scene) {
        log("resumeNativeAd", scene);
    }

    public void pauseExitDialog() {
        log("pauseExitDialog");
    }

    public void resumeExitDialog() {
        log("resumeExitDialog");
    }

    public boolean hasTapjoyRewards() {
        log("hasTapjoyRewards");
        return loaded.contains("tapjoy");
    }

    public void showTapjoyRewards() {
        log("showTapjoyRewards");
    }

    public void loadEcpm() {
        log("loadEcpm");
    }

    public boolean hasBbanner(String placement) {
        log("hasBbanner", placement);
        return loaded.contains("bbanner");
    }

    public void showBbanner(String placement, String scene, Rect adRect, boolean disableClose) {
        log("showBbanner", placement, scene, adRect, disableClose);
    }

    public void hideBbanner(String placement, boolean clear) {
        log("hideBbanner", placement, clear);
    }

    public void resumeBbanner(String placement, String scene) {
        log("resumeBbanner", placement, scene);
    }

    public void pauseBbanner() {
        log("pauseBbanner");
    }

    public void resumeBbanner() {
        log("resumeBbanner");
    }

    public boolean hasDiguoInterstitial() {
        log("hasDiguoInterstitial");
        return loaded.contains("diguoInterstitial");
    }

    public void showDiguoInterstitial(String scene) {
        log("showDiguoInterstitial", scene);
    }

    public boolean hasNativeAdX() {
        log("hasNativeAdX");
        return loaded.contains("nativeX");
    }

    public void showNativeAdX(String placement, String scene, int align) {
        log("showNativeAdX", placement, scene, align);
    }
}
