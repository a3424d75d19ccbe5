// Stand-in for the game framework's handler interface: what the game's scripts call on the activity.
package com.cocos2d.diguo.template;

import android.graphics.Rect;

public interface GameBaseHandlerInterface {
    void loadAD();
    void loadHandlerPostMethod(Runnable r);
    float showAD(boolean showAtOnce, boolean modal, int animationType);
    float showBanner(float height, boolean showAtOnce, boolean modal, int animationType, String placement, String scene);
    void pauseADBanner();
    void resumeADBanner();
    void saveAssetsFileToSD(String fileName);
    void startGAIScreenForApp(String s);
    void setIsPlayingMiniGame(boolean isPlayingMiniGame);
    boolean isAndroid();
    int getPlatform();
    boolean isAmazon();
    void initSdk();
    boolean showGameInterstitialAd(String scene, String placement);
    boolean isGameInterstitialAdReady(String placement);
    boolean showAdWithPlatforms(String scene, String placement, long platforms);
    boolean hasAdWithPlatforms(String scene, long platforms);
    boolean showGameRewardedInterstitialAd();
    boolean isGameRewardedInterstitialAdReady();
    boolean isRewardVideoReady();
    void showRewardVideo();
    void setRewardVideoToken(String token);
    void setWillShowRewardInterstitial(boolean willShowRewardInterstitial);
    void setWillPausingAllAdsOnNativeShow();
    boolean hasNativeAd();
    boolean hasAdMobNativeAd();
    void setNativeAdRect(float x, float y, float width, float height);
    void showNativeAD(String scene, String placement);
    void showNativeAD(String scene, float x, float y, float width, float height, String placement);
    void hideNativeAD(boolean clear);
    void doPresentAnimation(NativeHelper.NativeAnimation animation, long delayInSeconds);
    void pauseNativeAD();
    void resumeNativeAD(String scene);
    void pauseMCAdStickee();
    void resumeMCAdStickee();
    boolean hasTapjoyRewards();
    void showTapjoyRewards();
    void loadEcpm();
    void onIabPurchaseFinished(String productId);
    boolean hasBbanner(String placement);
    void showBbanner(String placement, String scene, Rect adRect, boolean disableClose);
    void hideBbanner(String placement, boolean clear);
    void resumeBbanner(String placement, String scene);
    void setADLayoutUp(boolean toTop);
    void showExitConfirmDlg();
    boolean hasDiguoInterstitial();
    void showDiguoInterstitial(String scene);
    boolean hasNativeAdX();
    void showNativeAdX(String placement, String scene, int align);
}
