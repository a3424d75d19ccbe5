// Stand-in for the splash ad network's splash ad: none is loaded here.
package com.bytedance.msdk.api.v2.ad.splash;

public class GMSplashAd {
}
