// Stand-in for the ad SDK's revenue callbacks.
package com.tinypiece.android.common.support;

public interface AdSupportListenerEx {
    void onAdImpression(String slot, ADSupport.AdInfo adInfo);

    void onAdRewarded(String slot, ADSupport.AdInfo adInfo);

    void onAdDidClick(String slot, ADSupport.AdInfo adInfo);

    void onAdDidDismiss(String slot, ADSupport.AdInfo adInfo);
}
