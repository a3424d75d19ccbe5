// Stand-in for the game's messenger to its Unity scripts: each call becomes one UnitySendMessage.
package com.engin;

import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

public class UnityMessenger {
    private static final String OBJECT = "UnityMessenger";

    private static void send(String method, Object... args) {
        UnityPlayer.UnitySendMessage(OBJECT, method, TextUtils.join(",", args));
    }

    public static void addTapjoyCurrency(int amount) {
        send("addTapjoyCurrency", amount);
    }

    public static void interstitialDidClick(String placement) {
        send("interstitialDidClick", placement);
    }

    public static void interstitialDidClose(String placement) {
        send("interstitialDidClose", placement);
    }

    public static void interstitialDidShow(String placement) {
        send("interstitialDidShow", placement);
    }

    public static void moreDidRefresh(long newCount, long count) {
        send("moreDidRefresh", newCount, count);
    }

    public static void moreDidShow(String placement) {
        send("moreDidShow", placement);
    }

    public static void onAppQuit() {
        send("onAppQuit");
    }

    public static void onBannerClicked(String scene, String type) {
        send("onBannerClicked", scene, type);
    }

    public static void onBannerShown(String scene, String type) {
        send("onBannerShown", scene, type);
    }

    public static void onBbannerClicked(String scene, String type) {
        send("onBbannerClicked", scene, type);
    }

    public static void onBbannerShown(String scene, String type) {
        send("onBbannerShown", scene, type);
    }

    public static void onCloudAuth(String result) {
        send("onCloudAuth", result);
    }

    public static void onCloudPullData(String result) {
        send("onCloudPullData", result);
    }

    public static void onCloudPullDeviceData(String result) {
        send("onCloudPullDeviceData", result);
    }

    public static void onCloudPushData(String result) {
        send("onCloudPushData", result);
    }

    public static void onCloudPushDeviceData(String result) {
        send("onCloudPushDeviceData", result);
    }

    public static void onInterstitialClicked(String scene, String type) {
        send("onInterstitialClicked", scene, type);
    }

    public static void onInterstitialDismissed(String scene, String type) {
        send("onInterstitialDismissed", scene, type);
    }

    public static void onInterstitialLoaded(String scene, String type) {
        send("onInterstitialLoaded", scene, type);
    }

    public static void onInterstitialShown(String scene, String type) {
        send("onInterstitialShown", scene, type);
    }

    public static void onNativeAdClicked(String scene, String type) {
        send("onNativeAdClicked", scene, type);
    }

    public static void onNativeAdShown(String scene, String type) {
        send("onNativeAdShown", scene, type);
    }

    public static void onNativeXDismissed(String placement) {
        send("onNativeXDismissed", placement);
    }

    public static void onNetworkInfo(String netInfo) {
        send("onNetworkInfo", netInfo);
    }

    public static void onRewardedVideoClicked(String scene, String type) {
        send("onRewardedVideoClicked", scene, type);
    }

    public static void onRewardedVideoCompleted(String scene, String type) {
        send("onRewardedVideoCompleted", scene, type);
    }

    public static void onRewardedVideoDismissed(String scene, String type) {
        send("onRewardedVideoDismissed", scene, type);
    }

    public static void onRewardedVideoLoaded(String scene, String type) {
        send("onRewardedVideoLoaded", scene, type);
    }

    public static void onRewardedVideoShown(String scene, String type) {
        send("onRewardedVideoShown", scene, type);
    }

    public static void onUnityShareResult(boolean result) {
        send("onUnityShareResult", result);
    }

    public static void startInterstitialDidClick(String placement) {
        send("startInterstitialDidClick", placement);
    }

    public static void startInterstitialDidShow(String placement) {
        send("startInterstitialDidShow", placement);
    }

    public static void stickeeDidClick(String placement) {
        send("stickeeDidClick", placement);
    }

    public static void stickeeDidShow(String placement) {
        send("stickeeDidShow", placement);
    }

    public static void tapjoyContentIsReady() {
        send("tapjoyContentIsReady");
    }

    public static void videoDismiss(int type) {
        send("videoDismiss", type);
    }
}
