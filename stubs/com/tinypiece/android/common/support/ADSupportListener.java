// Stand-in for the ad SDK's ad event callbacks.
package com.tinypiece.android.common.support;

/**
 * ADSupport stores an implementation in adSupportListener but never calls these methods, so events
 * come only from code calling them directly.
 */
public interface ADSupportListener {
    void onBannerDidShow(String scene, String type);

    void onBannerDidClick(String scene, String type);

    void onBannerDidLoad(String scene, String type);

    void onBbannerDidShow(String scene, String type);

    void onBbannerDidClick(String scene, String type);

    void onBbannerDidLoad(String scene, String type);

    void onInterstitialDidLoad(String scene, String type);

    void onInterstitialDidShow(String scene, String type);

    void onInterstitialDidClick(String scene, String type);

    void onInterstitialDidDismiss(String scene, String type);

    void onVideoDidLoad(String scene, String type);

    void onVideoDidShow(String scene, String type);

    void onVideoDidClick(String scene, String type);

    void onVideoDidClose(String scene, String type);

    void onVideoDidFailToPlay(String scene, String type);

    void onVideoDidComplete(String scene, String type);

    void onNativeDidLoad(String scene, String type);

    void onNativeDidShow(String scene, String type);

    void onNativeDidClick(String scene, String type);

    void onExitDialogDidCancel();

    void onPauseDialogDidShow();

    void onPauseDialogDidClose();

    void onAdMediationDidLaunch();

    void tapjoyContentIsReady();

    void addTapjoyCurrency(int amount);
}
