/*
 * Hosts the Unity game view inside an Android activity and wires the ad, analytics, cloud, update
 * and real-name SDKs around it. onCreate builds the view tree: the UnityPlayer as content view,
 * with an overlay RelativeLayout on top that holds the banner container and a full-screen splash
 * layout. onCreate then registers listeners, sends a fixed country code and makes the first banner
 * request. Most game-facing interface methods forward to the ADSupport singleton, while the
 * mADSupportListener and dgGameDelegate fields turn ad callbacks back into UnityMessenger calls.
 * Flags such as willShowRewardInterstitial, mRewardedCompletedSuccess and mBbannerPlacement carry
 * state from a game request to a later ad callback. Lifecycle, key and touch events are forwarded
 * to the UnityPlayer.
 */
package com.ixnotia.android.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.ads.demo.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.cocos2d.diguo.template.DDJni;
import com.cocos2d.diguo.template.GameBaseHandlerInterface;
import com.cocos2d.diguo.template.NativeHelper;
import com.cocos2d.diguo.template.PubShareService;
import com.cocos2d.diguo.template.SHNotification;
import com.cocos2d.diguo.template.UnityFB;
import com.cocos2d.diguo.template.UnityShare;
import com.cocos2d.diguo.template.UnityShareCallback;
import com.cocos2d.diguo.template.Utils;
import com.degoo.diguogameshow.AppConfig;
import com.degoo.diguogameshow.AppConfigListener;
import com.degoo.diguogameshow.DiguoCloud;
import com.degoo.diguogameshow.DiguoCloudListener;
import com.degoo.diguogameshow.DiguoGameShow;
import com.degoo.diguogameshow.DiguoGameShowDelegate;
import com.degoo.diguogameshow.DiguoSta;
import com.degoo.diguogameshow.DiguoStaListener;
import com.degoo.diguogameshow.Extension;
import com.degoo.diguogameshow.ExtensionListener;
import com.degoo.diguogameshow.FGAppItem;
import com.degoo.diguogameshow.FGHelper;
import com.degoo.diguogameshow.FGHelperDelegate;
import com.degoo.diguogameshow.FGOnDeviceIdsRead;
import com.degoo.diguogameshow.RemoteConfig;
import com.degoo.diguogameshow.RemoteConfigListener;
import com.diguo.billing.UnityIap;
import com.diguo.sdk.ReConnectUtils;
import com.diguo.sdk.RealNameUtils;
import com.diguo.sdk.TA;
import com.diguo.sdk.TrackingUtils;
import com.diguo.support.DGApkManager;
import com.diguo.support.DGDownloadInfo;
import com.diguo.support.DGDownloadManagerEx;
import com.diguo.update.UpdateManager;
import com.engin.UnityMessenger;
import com.ixnotia.admediation.DGAdBannerView;
import com.ixnotia.admediation.DGAdMediationManager;
import com.ixnotia.admediation.DGAdRemoteConfig;
import com.ixnotia.admediation.DGAdSetting;
import com.ixnotia.admediation.Supports;
import com.ixnotia.admediation.common.DGAdDips;
import com.ixnotia.admediation.common.DGAdTimer;
import com.ixnotia.admediation.common.DGAdUtils;
import com.ixnotia.admediation.splash.SplashMinWindowManager;
import com.ixnotia.android.SplashActivity;
import com.huoyu.spidersolitaire.toutiao.R;
import com.tencent.bugly.beta.Beta;
import com.tinypiece.android.common.support.ADSupport;
import com.tinypiece.android.common.support.ADSupportListener;
import com.tinypiece.android.common.support.AdSupportListenerEx;
import com.tinypiece.android.common.support.UISupport;
import com.umeng.analytics.MobclickAgent;
import com.unity.diguo.UnityAdjust;
import com.unity.diguo.UnityGame;
import com.unity.diguo.UnitySta;
import com.unity.diguo.UserPrefs;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the game's platform handler and as the listener for statistics, FGHelper and cloud
 * callbacks. Each of these roles is registered with its SDK during onCreate.
 */
public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents, GameBaseHandlerInterface,
        DiguoStaListener, FGHelperDelegate, DiguoCloudListener {

    private static final boolean AD_VIDEO_LOADING_OFF = true;
    private static final boolean EVENT_LOAD_BANNER = false;
    private static final boolean EVENT_LOAD_BBANNER = false;
    private static final boolean EVENT_LOAD_INTERSTITIAL = true;
    private static final boolean EVENT_LOAD_NATIVE = false;
    private static final boolean EVENT_LOAD_REWAREDVIDEO = true;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Built in onCreate. Every lifecycle, focus, key and touch forward dereferences it, so none of
     * those paths may run before onCreate has created it.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * Created when the activity is constructed. It is given to ADSupport as the game handle, and
     * loadHandlerPostMethod posts onto it, so both share one message queue.
     */
    public Handler mHandler = new Handler();
    /**
     * Set by setWillPausingAllAdsOnNativeShow and used up by the next showNativeAD, which pauses
     * the stickee unit once and resets the flag to false.
     */
    protected boolean mWillPausingAllAdsOnNativeShow = false;
    /**
     * While true, the next interstitial dismissal from either ad path reports videoDismiss(2) to
     * the game and clears the flag. A rewarded video close also clears it.
     */
    protected boolean willShowRewardInterstitial = false;
    /**
     * Holds the last token the game passed to setRewardVideoToken. The same value is also handed
     * to ADSupport.
     */
    protected String mVideoToken = null;
    /**
     * Guards loadEcpm so the remote-config bridge and ADSupport.loadEcpm run only once, however
     * often the app config callback fires.
     */
    private boolean mInitedSdk = false;
    public boolean isProductionEnvironment = true;
    /**
     * Placement of the most recently shown Bbanner. It is cleared only by hideBbanner with clear
     * set, and onIabPurchaseFinished uses it to hide that unit after a no-ad purchase.
     */
    private String mBbannerPlacement = null;

    private String TAG = "UnityPlayerActivity";

    /**
     * Created lazily by startTimeOutTimer, and only when the manifest flag read into isTap is
     * true.
     */
    private DGAdTimer mTimeOutTimer;

    /**
     * Added to mUnityPlayer in onCreate at full size, so the banner container and loadView both
     * draw over the game surface.
     */
    private RelativeLayout adParentLayout; //广告相关ViewGroup
    /**
     * Created lazily by getBannerADLayout and cached. onCreate adds it to adParentLayout and also
     * hands it to ADSupport, so both work with the same instance.
     */
    private RelativeLayout adContentLayout = null;
    /**
     * Detached from adParentLayout when the game sends an event. The field itself is never set
     * back to null.
     */
    private RelativeLayout loadView;  //闪屏广告全屏显示


    @Override
    protected void onCreate(Bundle bundle) {
        // Loaded first, before any window or Unity setup. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and onCreate stops here.
        System.loadLibrary("fungame");

        // Window features must be requested before any content is set. That is why this call comes
        // before super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On API 28 and later, the short-edges cutout mode lets the window extend into a display
        // cutout along the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        super.onCreate(bundle);

        //读取Manifest配置，默认为false
        isTap = DGAdUtils.getMetaDataBoolean(this, "PrivacyPolicy_IS_TAP", false);
        // When true, real-name verification is scheduled early through the timer. Later the app
        // config callback also forces RealNameUtils.init even when verification already succeeded.
        if (isTap) {
            startTimeOutTimer();
        }
        // The banner height is the screen width in dips divided by 6.4, truncated to int. For
        // example, 360 dips wide gives 360 / 6.4 = 56.25, which becomes 56.
        DGAdBannerView.setBannerSize(new Point(DGAdDips.screenWidthAsIntDips(this),
                (int) (DGAdDips.screenWidthAsIntDips(this) / 6.4)));

        Utils.setActivity(this);
        DiguoSta.setListener(this);
        DiguoCloud.setListener(this);

        // The "unity" intent extra is passed through updateUnityCommandLineArguments and written
        // back before the UnityPlayer is created. This lets a subclass change the arguments in
        // time.
        String command = getIntent().getStringExtra("unity");
        command = updateUnityCommandLineArguments(command);
        getIntent().putExtra("unity", command);
        mUnityPlayer = new UnityPlayer(this);
        // The UnityPlayer is the content view. All later overlays are added as its children, so
        // they sit above the game.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // One full-size parameter object is shared by adParentLayout and loadView.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        //广告相关
        adParentLayout = new RelativeLayout(this);   //ViewGroup装载广告控件
        adParentLayout.setLayoutParams(layoutParams);
        mUnityPlayer.addView(adParentLayout);

        //广告控件
        RelativeLayout bannerADLayout = getBannerADLayout();
        adParentLayout.addView(bannerADLayout);

        //全屏闪屏控件
        loadView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.splash_ad, null, false);
        loadView.setLayoutParams(layoutParams);
        adParentLayout.addView(loadView);

        //设置透明度渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);

        final View adContainer = loadView.findViewById(com.tinypiece.android.common.R.id.rl_splash_container);
        // Starting the animation through post runs it on a later pass of the UI thread, after this
        // onCreate has finished.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adContainer.startAnimation(alphaAnimation);
            }
        });

        //设置闪屏页移除时机
        UnityGame.setUnityGameListener(new UnityGame.UnityGameListener() {
            @Override
            public void onGameEvent(String event) {
                DGAdUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adParentLayout != null && loadView != null) {
                            adParentLayout.removeView(loadView);

                            Beta.init(getApplicationContext(), false);
                        }
                    }
                }, 100);
            }
        });

        // UISupport keeps the Unity view as its main view. hideSystemUI works through UISupport,
        // and hideSystemUI is called from onStart, onResume, focus changes and several ad
        // callbacks.
        UISupport.getInstance().setMainView(mUnityPlayer);

        PubShareService.getInstance().setGameHandler(this);
        UnityFB.getInstance().onCreate();

        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second channel, so repeated launches are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.
                    createNotificationChannel(new NotificationChannel(channelId,
                            channelName, NotificationManager.IMPORTANCE_HIGH));
        }


        // The handler, banner container, ADSupportListener and impression listener are all set
        // before loadDiguoGameShow starts.
        ADSupport.getInstance(this).setGameHandle(mHandler);
        ADSupport.getInstance(this).setBannerContentLayout(bannerADLayout);
        ADSupport.getInstance(this).setADSupportListener(mADSupportListener);
        ADSupport.getInstance(this).setAdListener(new AdSupportListenerEx() {
            @Override
            public void onAdImpression(String slot, ADSupport.AdInfo adInfo) {
                UnitySta.onAdImpressionEvent(adInfo, slot);
                UnitySta.onRevenuePaid(adInfo, slot);
            }

            @Override
            public void onAdRewarded(String slot, ADSupport.AdInfo adInfo) {
                UnitySta.onAdRewarded(adInfo, slot);
            }

            @Override
            public void onAdDidClick(String slot, ADSupport.AdInfo adInfo) {
                UnitySta.onAdDidClick(adInfo, slot);
            }

            @Override
            public void onAdDidDismiss(String slot, ADSupport.AdInfo adInfo) {
                UnitySta.onAdDidDismiss(adInfo, slot);
            }
        });
        ADSupport.getInstance(this).loadDiguoGameShow(dgGameDelegate);

        FGHelper.setDelegate(this);
        final Context ctx = this;
        // The ad id is read asynchronously. A null id is simply not stored, and DiguoGameShow
        // still starts and caches its app config.
        FGHelper.getGoogleAdId(this, new FGOnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                if (googleAdId != null) {
                    Utils.setPlayAdId(googleAdId);
                }

                DiguoGameShow.start();
                DiguoGameShow.cacheAppConfig();
                // Auto-spread banner is turned on only when the manifest flag is true. Local
                // interstitials are cached only when both the app config switch and the manifest
                // flag are true.
                if (DGAdUtils.getMetaDataBoolean(ctx, "com.diguo.dcb.banner.on"))
                    ADSupport.getInstance(ctx).setAutoSpreadBanner(true);
                DGAdUtils.getMetaDataBoolean(ctx, "com.diguo.dcb.more.on");
                if (AppConfig.getIsLocalCBInterstititial()
                        && DGAdUtils.getMetaDataBoolean(ctx, "com.diguo.dcb.interstitial.on")) {
                    DiguoGameShow.cacheInterstitial();
                }
            }
        });

        // Runs the same path as a real IP callback, with an empty IP and "CN" as the country code.
        // This sets the country code and super properties before the first banner request on the
        // next line.
        onIP("", "CN", true);
        // First banner request, using the banner show time from AppConfig as the height argument.
        // The app config callback repeats this call once config arrives.
        showAD(false, false, 0);

        // A static callback, so a share result reaches UnityMessenger no matter which object
        // started the share.
        UnityShare.sUnityShareCallback = new UnityShareCallback() {
            @Override
            public void onUnityShareResult(boolean result) {
                UnityMessenger.onUnityShareResult(result);
            }
        };

        // Attribution can be null before the attribution SDK has received it. In that case nothing
        // is tracked here.
        AdjustAttribution attribution = Adjust.getAttribution();
        if (attribution != null) {
            TA.trackAttribution(attribution);
        }

        initSplashMinWindowData();

        // updateApk runs 8000 ms after onCreate on the UI thread. Any exception it throws is
        // caught here, so it cannot end the activity.
        DGAdUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateApk();
                } catch (Exception e) {

                }
            }
        }, 8000);

        // On success, the callback loads tracking events, the real-name check, the network A/B
        // group and the data-collection switch. Whether or not it succeeded, it then sets the
        // confirm-platform rate, runs loadEcpm (which only acts once) and requests the banner
        // again.
        AppConfig.setListener(new AppConfigListener() {
            @Override
            public void onCacheAppConfig(boolean success) {
                if (success) {
                    String reyunEvents = AppConfig.getGameFunctionSetting(UnityPlayerActivity.this, "reyun_events", "");
                    TrackingUtils.getInstance().jsonToMap(reyunEvents);

                    // Real-name initialization runs when verification has not yet succeeded, or
                    // whenever the early-fetch manifest flag is on.
                    if (!RealNameUtils.isRealNameSuccess() || isTap) {
                        RealNameUtils.getInstance().init(UnityPlayerActivity.this);
                    }
                    DGAdUtils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // In "ab_network_state", -1 means unassigned, 0 means the experiment
                            // group and 1 means the control group. With a rate of 30, a draw in
                            // [0, 100) that is 30 or less puts the user in group 0 (about 30
                            // percent); higher draws put the user in group 1. Nothing is assigned
                            // while the rate is 0.
                            float probability = AppConfig.getGameFunctionSettingFloat(
                                    "network_disconnection_prompt_rate", 0);
                            int reConnect = UserPrefs.getIntegerForKey("ab_network_state", -1);
                            if (reConnect == -1) {
                                if (probability > 0) {
                                    Random random = new Random();
                                    float randomNumber = random.nextFloat() * 100;
                                    if (randomNumber <= probability) {
                                        UserPrefs.setIntegerForKey("ab_network_state", 0);//实验组
                                        ReConnectUtils.getInstance().init(UnityPlayerActivity.this);

                                        JSONObject properties = new JSONObject();
                                        try {
                                            properties.put("ab_network", true);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                        TA._userSet(properties);
                                    } else {
                                        UserPrefs.setIntegerForKey("ab_network_state", 1);//对照组
                                    }
                                }
                            } else if (reConnect == 0) {
                                // A user already in the experiment group moves to control when the
                                // rate drops to 0, and the user property is set back to false.
                                // Otherwise the reconnect helper is started again on every launch.
                                // Users in group 1 are never moved back.
                                if (probability == 0) {
                                    UserPrefs.setIntegerForKey("ab_network_state", 1);

                                    JSONObject properties = new JSONObject();
                                    try {
                                        properties.put("ab_network", false);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                    TA._userSet(properties);
                                } else {
                                    ReConnectUtils.getInstance().init(UnityPlayerActivity.this);
                                }
                            }
                        }
                    }, 100);

                    // The switch is copied into shared preferences so later readers of that key
                    // see the latest remote value.
                    boolean tpSdkCollectInfoOn = AppConfig.getGameFunctionSetting(UnityPlayerActivity.this, "tp_sdk_collect_info_on", false);
                    DGAdUtils.getSharedPreferences().edit().putBoolean("tp_sdk_collect_info_on", tpSdkCollectInfoOn).apply();
                }
                //添加Remote Config修改入口
                Supports.setConfirmPlatform(AppConfig.getGameFunctionSetting(DGAdUtils.getActivity(), "TouTiaoSDKRate", 100.0f));
                loadEcpm();
                showAD(false, false, 0);
            }
        });

        Extension.setListener(new ExtensionListener() {
            @Override
            public void openDownloadUrl(String bundleId, String title, String url) {
                // An app that is already installed is launched directly. Otherwise its APK is
                // queued in the download manager, with a toast only when isNotificationSysOn
                // returns false.
                if (FGHelper.getAppIsInstalled(bundleId)) {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(bundleId);
                    startActivity(intent);
                } else {
                    if (!SHNotification.isNotificationSysOn(UnityPlayerActivity.this))
                        Toast.makeText(ctx, "开始下载" + title + "!", Toast.LENGTH_SHORT).show();
                    DGApkManager manager = DGApkManager.getInstance(UnityPlayerActivity.this);
                    DGDownloadManagerEx.setSmallIcon(com.tinypiece.android.common.R.mipmap.app_icon);
                    DGDownloadInfo info = new DGDownloadInfo(url, title, bundleId);
                    manager.addDownload(info, true);
                }
            }
        });
    }


    private void updateApk() {

        // Removes downloads older than 1000*60*60*24*2 = 172,800,000 ms, which is two days. The
        // product still fits in an int.
        DGApkManager.getInstance(this).removeByExpires(1000 * 60 * 60 * 24 * 2);

        // The listener is registered before RemoteConfig.start, so the start result is delivered
        // to it.
        RemoteConfig.setListener(new RemoteConfigListener() {
            @Override
            public void onStart(boolean success) {
                if (success) {
                    boolean isShow = RemoteConfig.isShow();
                    boolean needUpdate = RemoteConfig.needUpdate();
                    Log.e(TAG, "isShow" + isShow);
                    Log.e(TAG, "needUpdate" + needUpdate);
                    // The updater starts only when an update is needed, it is either to be shown
                    // or mandatory, and both the URL and the version string are non-empty. The
                    // mandatory flag and 150 are passed to UpdateManager unchanged.
                    if (needUpdate) {
                        boolean mandatory = RemoteConfig.isMandatory();
                        Log.e(TAG, "mandatory" + mandatory);
                        if (isShow || mandatory) {
                            String url = RemoteConfig.getLastestUrl();
                            String versionCode = RemoteConfig.getLastestVersion();
                            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(versionCode)) {
                                UpdateManager.getInstance(UnityPlayerActivity.this,
                                        url, versionCode, mandatory, 150).start();
                            }
                        }
                    }
                }
            }
        });
        RemoteConfig.start();//获取更新

    }


    private void initSplashMinWindowData() {
        addSplashMinWindowView();
    }

    /**
     * The small-window splash view returned by SplashMinWindowManager. It is null when nothing was
     * shown, and it is reset to null after its end animation.
     */
    private View mSplashView;

    /**
     * The animation callback is registered before showMinWindowInTwoActivity so animationEnd can
     * reach it. When no view comes back, the splash data is cleared and SplashActivity is finished
     * at once, so that activity is closed on both paths.
     */
    private void addSplashMinWindowView() {
        SplashMinWindowManager spMinWindowManager = SplashMinWindowManager.getInstance();
        GMSplashAd splashAd = spMinWindowManager.getSplashAd();
        final ViewGroup container = this.findViewById(android.R.id.content);
        spMinWindowManager.setAnimationCallBack(new SplashMinWindowManager.AnimationCallBack() {
            @Override
            public void animationStart(int animationTime) {

            }

            @Override
            public void animationEnd() {
                DGAdUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view is removed and the static splash data cleared only when a
                        // splash ad existed when this method ran. SplashActivity is finished in
                        // every case.
                        if (splashAd != null) {
                            if (mSplashView != null) {
                                mSplashView.setVisibility(View.GONE);
                                UIUtils.removeFromParent(mSplashView);
                                mSplashView = null;
                            }
                            SplashMinWindowManager.getInstance().clearSplashStaticData();
                        }
                        // 关闭闪屏页
                        SplashActivity.finishActivity();
                    }
                });
            }
        });
        mSplashView = spMinWindowManager.showMinWindowInTwoActivity((ViewGroup) getWindow().getDecorView(), container);
        if (mSplashView == null) {
            SplashMinWindowManager.getInstance().clearSplashStaticData();
            SplashActivity.finishActivity();
        }
    }

    /**
     * Read from the manifest in onCreate.
     */
    private boolean isTap;//获取是否提前获取RealName

    /**
     * Only the first call creates and schedules the timer. Later calls do nothing while the field
     * is non-null. The timer's runnable starts real-name initialization.
     */
    private void startTimeOutTimer() {
        if (mTimeOutTimer == null) {
            mTimeOutTimer = new DGAdTimer(new DGAdTimer.TimerRunnable() {

                @Override
                public void run(DGAdTimer timer) {
                    RealNameUtils.getInstance().init(UnityPlayerActivity.this);
                }
            }, 3000, false);
            mTimeOutTimer.scheduleNow();
        }
    }

    /**
     * 获取Banner广告容器
     */
    private RelativeLayout getBannerADLayout() {
        if (adContentLayout == null) {
            adContentLayout = new RelativeLayout(this);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            adContentLayout.setLayoutParams(layoutParams);
        }
        return adContentLayout;
    }

    public void hideSystemUI() {
        UISupport.getInstance().hideSystemUI();
    }


    @Override
    public void loadAD() {

    }

    @Override
    public void loadHandlerPostMethod(Runnable r) {
        mHandler.post(r);
    }

    @Override
    public float showAD(boolean showAtOnce, boolean modal, int animationType) {
        return showBanner(AppConfig.getHBannerShowTime(), showAtOnce, modal, animationType, null, null);
    }

    @Override
    public float showBanner(float height, boolean showAtOnce, boolean modal, int animationType, final String placement, final String scene) {
        return ADSupport.getInstance(this).showBanner(height, showAtOnce, modal, animationType, placement, scene);
    }

    @Override
    public void pauseADBanner() {
        ADSupport.getInstance(this).pauseADBanner();
    }

    @Override
    public void resumeADBanner() {
        ADSupport.getInstance(this).resumeADBanner();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sends a focus-gained signal to Unity and hides the system UI before the real focus event
        // arrives. hideSystemUI is then called again directly below.
        onWindowFocusChanged(true);
        UnityIap.getInstance().onStart();
        hideSystemUI();

        ADSupport.getInstance(this).onStart();
    }

    /**
     * Empty hook, reached from onBackPressed only when ADSupport did not consume the key. A
     * subclass can override it.
     */
    public void _onBackPressed() {
    }

    protected void delayedShowNormalAlert(float delay) {
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task is moved to the background instead of finishing the
        // activity.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Quitting the Unity player ends the whole process right away. No further lifecycle
        // callbacks of this activity run after it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so that later getIntent calls see the new intent. Unity and
        // ADSupport then receive it.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);

        ADSupport.getInstance(this).onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        // SDK shutdowns and the splash finish run first. ADSupport is destroyed before the Unity
        // player, and System.exit after super.onDestroy ends the process.
        TrackingUtils.exitApp();           // 退出瑞云实例
        RealNameUtils.getInstance().exitGame();
        MobclickAgent.onKillProcess(this);

        // 关闭闪屏页
        SplashActivity.finishActivity();

        ADSupport.getInstance(this).onDestroy();

        mUnityPlayer.destroy();

        super.onDestroy();

        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
        ADSupport.getInstance(this).onPause();
        // Marks ADSupport as suspended while paused. Alongside this, SHNotification is switched on
        // here and switched off again in onResume.
        ADSupport.getInstance(this).setSuspend(true);
        DiguoGameShow.onPause();
        UnityIap.getInstance().onPause();
        SHNotification.switchNotification(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();

        // Each time the activity resumes, the APK manager is asked to remove packages.
        DGApkManager.getInstance(this).removePackage();

        MobclickAgent.onResume(this);
        hideSystemUI();

        ADSupport.getInstance(this).onResume();
        DiguoGameShow.onResume();
        UnityIap.getInstance().onResume();
        SHNotification.switchNotification(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityIap.getInstance().onStop();
        ADSupport.getInstance(this).onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level is passed to Unity as low memory. Other trim levels are
        // ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onBackPressed() {
        // ADSupport gets the back key first, for example to close an open ad. When it returns
        // true, nothing else happens.
        if (ADSupport.getInstance(this).onBackPressed()) {
            return;
        }

        this.loadHandlerPostMethod(new Runnable() {

            @Override
            public void run() {
                _onBackPressed();
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ADSupport.getInstance(this).onRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Unity is told about every focus change. The system UI is hidden again only when focus is
        // gained.
        mUnityPlayer.windowFocusChanged(hasFocus);

        if (hasFocus) {
            this.hideSystemUI();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE key events go straight to Unity. All others take normal dispatch,
        // which leads to onKeyDown and onKeyUp, which inject them as well.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook helper sees the result first, then the framework, then ADSupport.
        UnityFB.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        ADSupport.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns the argument unchanged. Subclasses can override it to change Unity's command line
     * before the player is built.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    public void saveAssetsFileToSD(String fileName) {
    }

    @Override
    public void startGAIScreenForApp(String s) {
    }

    @Override
    public void setIsPlayingMiniGame(boolean isPlayingMiniGame) {


    }

    public void showChartboost(String adName) {

    }

    @Override
    public boolean isAndroid() {
        return true;
    }

    @Override
    public int getPlatform() {
        return 2;
    }

    @Override
    public boolean isAmazon() {
        return false;
    }


    @Override
    public void initSdk() {

    }

    @Override
    public boolean showGameInterstitialAd(String scene, String placement) {
        // Logs the placement under the tag "GlobalApplication" before asking ADSupport to show the
        // interstitial.
        Log.e("GlobalApplication", "placement=" + placement);
        return ADSupport.getInstance(this).showGameInterstitialAd(scene, placement);
    }

    @Override
    public boolean isGameInterstitialAdReady(String placement) {
        return ADSupport.getInstance(this).isGameInterstitialAdReady(placement);
    }

    @Override
    public boolean showAdWithPlatforms(String scene, String placement, long platforms) {
        return ADSupport.getInstance(this).showAdWithPlatforms(scene, placement, platforms);
    }

    @Override
    public boolean hasAdWithPlatforms(String scene, long platforms) {
        return ADSupport.getInstance(this).hasAdWithPlatforms(scene, platforms);
    }

    @Override
    public boolean showGameRewardedInterstitialAd() {
        return ADSupport.getInstance(this).showRewardedGameInterstitialAd();
    }

    @Override
    public boolean isGameRewardedInterstitialAdReady() {
        return ADSupport.getInstance(this).isGameRewardedInterstitialAdReady();
    }

    @Override
    public boolean isRewardVideoReady() {
        return ADSupport.getInstance(this).isRewardVideoReady();
    }

    @Override
    public void showRewardVideo() {
        // Does nothing when no video is ready, so the game gets no show call in that case.
        if (ADSupport.getInstance(this).isRewardVideoReady()) {
            ADSupport.getInstance(this).showRewardVideo();
        }
    }

    @Override
    public void setRewardVideoToken(String token) {
        // The token is stored locally and also handed to ADSupport.
        mVideoToken = token;
        ADSupport.getInstance(this).setRewardedVideoToken(token);
    }


    @Override
    public void setWillShowRewardInterstitial(boolean willShowRewardInterstitial) {
        this.willShowRewardInterstitial = willShowRewardInterstitial;
    }

    @Override
    public void setWillPausingAllAdsOnNativeShow() {
        mWillPausingAllAdsOnNativeShow = true;
    }

    @Override
    public boolean hasNativeAd() {
        return ADSupport.getInstance(this).hasNativeAd();
    }

    @Override
    public boolean hasAdMobNativeAd() {
        return ADSupport.getInstance(this).hasAdmobNativeAd();
    }

    @Override
    public void setNativeAdRect(float x, float y, float width, float height) {
        ADSupport.getInstance(this).setNativeAdRect(x, y, width, height, true);
    }

    @Override
    public void showNativeAD(String scene, String placement) {
        ADSupport.getInstance(this).showNativeAd(placement, scene);
        pauseADBanner();

        pauseBbanner();

        if (mWillPausingAllAdsOnNativeShow) {
            pauseMCAdStickee();
            mWillPausingAllAdsOnNativeShow = false;
        }
    }

    @Override
    public void showNativeAD(String scene, float x, float y, float width, float height, String placement) {
        // Sets the native ad rectangle first, so the show call uses the new position.
        ADSupport.getInstance(this).setNativeAdRect(x, y, width, height, true);
        ADSupport.getInstance(this).showNativeAd(placement, scene);
        pauseADBanner();

        pauseBbanner();

        if (mWillPausingAllAdsOnNativeShow) {
            pauseMCAdStickee();
            mWillPausingAllAdsOnNativeShow = false;
        }
    }

    @Override
    public void hideNativeAD(boolean clear) {
        // Hiding the native ad resumes the banner, Bbanner and stickee unit, whether or not they
        // were paused when it was shown.
        ADSupport.getInstance(this).hideNativeAd(clear);
        resumeADBanner();

        resumeBbanner();
        resumeMCAdStickee();
    }

    @Override
    public void doPresentAnimation(NativeHelper.NativeAnimation animation, long delayInSeconds) {
        ADSupport.getInstance(this).doPresentAnimation(animation, delayInSeconds);
    }

    @Override
    public void pauseNativeAD() {
        ADSupport.getInstance(this).pauseNativeAd();
    }


    public void resumeNativeAD() {
        ADSupport.getInstance(this).resumeNativeAd();
    }

    @Override
    public void resumeNativeAD(String scene) {
        ADSupport.getInstance(this).resumeNativeAd(scene);
    }


    public void pauseExitDialog() {
        ADSupport.getInstance(this).pauseExitDialog();
    }

    public void resumeExitDialog() {
        ADSupport.getInstance(this).resumeExitDialog();
    }

    @Override
    public void pauseMCAdStickee() {

    }

    @Override
    public void resumeMCAdStickee() {

    }

    @Override
    public boolean hasTapjoyRewards() {
        return ADSupport.getInstance(this).hasTapjoyRewards();
    }

    @Override
    public void showTapjoyRewards() {
        ADSupport.getInstance(this).showTapjoyRewards();
    }

    @Override
    public void loadEcpm() {
        // Only the first call does any work. Later calls return at once.
        if (mInitedSdk) {
            return;
        }
        mInitedSdk = true;
        // Bridges ad-mediation remote settings to AppConfig. Ints are read as floats and
        // truncated, so 2.9 becomes 2. Doubles pass through float, so they keep only float
        // precision.
        DGAdRemoteConfig.getInstance().setListener(new DGAdRemoteConfig.Listener() {
            @Override
            public boolean getBoolForKey(String key, boolean defVal) {
                return AppConfig.getGameFunctionSettingBool(key, defVal);
            }

            @Override
            public int getIntForKey(String key, int defVal) {
                return (int) AppConfig.getGameFunctionSettingFloat(key, defVal);
            }

            @Override
            public double getDoubleForKey(String key, double defVal) {
                return AppConfig.getGameFunctionSettingFloat(key, (float) defVal);
            }

            @Override
            public String getStringForKey(String key, String defVal) {
                return AppConfig.getGameFunctionSettingString(key, defVal);
            }
        });

        // The test switch named "ad" turns on mediation debug mode and its debug toasts.
        if (DDJni.isTestOn("ad")) {
            DGAdSetting.setDebug(true);
            DGAdMediationManager.getInstance().enableToastDebug(true);
        }
        ADSupport.getInstance(this).loadEcpm();
    }

    @Override
    public void onIabPurchaseFinished(String productId) {
        // The product id is not checked. After any purchase, when the no-ad state is set, the
        // banner is requested again, the remembered Bbanner is hidden and cleared, and mediation
        // is set to its no-ad default.
        if (UnityIap.isIAPNoAD()) {
            showAD(false, false, 0);
            if (mBbannerPlacement != null) {
                hideBbanner(mBbannerPlacement, true);
            }
            DGAdMediationManager.getInstance().setNoAdDefault();
        }
    }


    @Override
    public boolean hasBbanner(String placement) {
        return ADSupport.getInstance(this).hasBbanner(placement);
    }

    @Override
    public void showBbanner(String placement, String scene, Rect adRect, boolean disableClose) {
        // The placement is remembered so a later no-ad purchase can hide this unit.
        mBbannerPlacement = placement;
        ADSupport.getInstance(this).showBbanner(placement, scene, adRect, disableClose);
    }

    @Override
    public void hideBbanner(String placement, boolean clear) {
        // Only a clearing hide forgets the placement. A plain hide keeps it for later calls.
        if (clear) {
            mBbannerPlacement = null;
        }
        ADSupport.getInstance(this).hideBbanner(placement, clear);
    }

    @Override
    public void resumeBbanner(String placement, String scene) {
        ADSupport.getInstance(this).resumeBbanner(placement, scene);
    }

    public void pauseBbanner() {
        ADSupport.getInstance(this).pauseBbanner();
    }

    public void resumeBbanner() {
        ADSupport.getInstance(this).resumeBbanner();
    }

    @Override
    public void setADLayoutUp(boolean toTop) {

    }

    @Override
    public void showExitConfirmDlg() {
        // Confirming sends onAppQuit to Unity. Cancelling only dismisses the dialog.
        new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL)
                .setTitle(com.qq.e.R.string.app_name)
                .setMessage(R.string.dlg_exit_title)
                .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        UnityMessenger.onAppQuit();
                    }
                })
                .setNegativeButton(R.string.dlg_cancel, null)
                .show();
    }

    @Override
    public boolean hasDiguoInterstitial() {
        return ADSupport.getInstance(this).hasDiguoInterstitial();
    }

    @Override
    public void showDiguoInterstitial(String scene) {
        ADSupport.getInstance(this).showDiguoInterstitial(scene);
    }

    @Override
    public boolean hasNativeAdX() {
        return ADSupport.getInstance(this).hasNativeAdX();
    }

    @Override
    public void showNativeAdX(String placement, String scene, int align) {

        // Pauses the banner, native ad, Bbanner and stickee unit before showing NativeAdX. Unlike
        // showNativeAD, the stickee pause here does not depend on the one-shot flag.
        pauseADBanner();
        pauseNativeAD();

        pauseBbanner();
        pauseMCAdStickee();

        ADSupport.getInstance(this).showNativeAdX(placement, scene, align);

    }

    @Override
    public void onCloudAuth(String result) {
        UnityMessenger.onCloudAuth(result);
    }

    @Override
    public void onCloudPullData(String result) {
        UnityMessenger.onCloudPullData(result);
    }

    @Override
    public void onCloudPushData(String result) {
        UnityMessenger.onCloudPushData(result);
    }

    @Override
    public void onCloudPullDeviceData(String result) {
        UnityMessenger.onCloudPullDeviceData(result);
    }

    @Override
    public void onCloudPushDeviceData(String result) {
        UnityMessenger.onCloudPushDeviceData(result);
    }

    @Override
    public void onNetworkInfo(String netInfo) {
        UnityMessenger.onNetworkInfo(netInfo);
    }

    @Override
    public void onIP(String ip, String cc, boolean succeed) {
        // An empty country code skips the country update and the super property. Auto tracking is
        // still turned on either way. With a non-empty code and a string value, the JSON put
        // cannot throw here.
        if (!TextUtils.isEmpty(cc)) {
            DGAdUtils.setCountryCode(cc);
            UnitySta.setCountryCode(cc);

            JSONObject properties = new JSONObject();
            try {
                properties.put("country_code", cc);
            } catch (JSONException e) {
            }
            TA._setSuperProperties(properties);
        }
        TA.enableAutoTrack();
    }

    @Override
    public String getAdjustId() {
        // Returns an empty string instead of null when the attribution id is not yet known.
        final String adid = Adjust.getAdid();
        if (adid != null)
            return adid;
        else
            return "";
    }

    @Override
    public void runOnGameThread(Runnable run) {
        // Despite its name, this method hands the runnable to FGHelper.runOnUIThread.
        FGHelper.runOnUIThread(run);
    }

    /**
     * 广告事件回调
     */
    private ADSupportListener mADSupportListener = new ADSupportListener() {
        @Override
        public void onBannerDidShow(String scene, String type) {
            UnityMessenger.onBannerShown(scene, type);
        }

        @Override
        public void onBannerDidClick(String scene, String type) {
            UnityMessenger.onBannerClicked(scene, type);
        }

        @Override
        public void onBannerDidLoad(String scene, String type) {
        }

        @Override
        public void onBbannerDidShow(String scene, String type) {
            UnityMessenger.onBbannerShown(scene, type);
        }

        @Override
        public void onBbannerDidClick(String scene, String type) {
            UnityMessenger.onBbannerClicked(scene, type);
        }

        @Override
        public void onBbannerDidLoad(String scene, String type) {
        }


        @Override

        public void onInterstitialDidLoad(String scene, String type) {
            UnityMessenger.onInterstitialLoaded(scene, type);
        }

        @Override
        public void onInterstitialDidShow(String scene, String type) {
            UnityMessenger.onInterstitialShown(scene, type);
        }

        @Override
        public void onInterstitialDidClick(String scene, String type) {
            // A click is handled like a dismissal, because the interstitial has left the screen:
            // the other ad units resume and the system UI is hidden again.
            resumeADBanner();
            resumeNativeAD();

            resumeBbanner();

            hideSystemUI();

            UnityMessenger.onInterstitialClicked(scene, type);
        }

        @Override
        public void onInterstitialDidDismiss(String scene, String type) {
            resumeADBanner();
            resumeNativeAD();

            resumeBbanner();

            hideSystemUI();

            UnityMessenger.onInterstitialDismissed(scene, type);

            // When the interstitial was shown as a reward interstitial, the game also gets
            // videoDismiss(2) and the flag is cleared.
            if (willShowRewardInterstitial) {
                setWillShowRewardInterstitial(false);
                UnityMessenger.videoDismiss(2);
            }
        }

        @Override
        public void onVideoDidLoad(String scene, String type) {
            UnityMessenger.onRewardedVideoLoaded(scene, type);
        }

        @Override
        public void onVideoDidShow(String scene, String type) {
            // Each new video starts with the completion flag cleared, so an earlier completion
            // cannot carry over.
            mRewardedCompletedSuccess = false;
            UnityMessenger.onRewardedVideoShown(scene, type);
        }

        @Override
        public void onVideoDidClick(String scene, String type) {
            UnityMessenger.onRewardedVideoClicked(scene, type);
        }

        @Override
        public void onVideoDidClose(String scene, String type) {
            hideSystemUI();  // 弹窗可能覆盖主窗口 需隐藏NavigationBar

            // Reports 1 when the video completed and 0 otherwise. Show, complete, close gives 1;
            // show, close gives 0. The flag is reset afterwards for the next video.
            setWillShowRewardInterstitial(false);
            UnityMessenger.onRewardedVideoDismissed(scene, type);

            if (mRewardedCompletedSuccess) {
                UnityMessenger.videoDismiss(1);
            } else {
                UnityMessenger.videoDismiss(0);
            }
            mRewardedCompletedSuccess = false;
        }

        @Override
        public void onVideoDidFailToPlay(String scene, String type) {
            // A failed play leaves the completion flag false, so a following close reports 0.
            mRewardedCompletedSuccess = false;

        }

        @Override
        public void onVideoDidComplete(String scene, String type) {
            // Only marks success here. The reward result itself is sent when the video closes.
            mRewardedCompletedSuccess = true;


            UnityMessenger.onRewardedVideoCompleted(scene, type);
        }

        @Override
        public void onNativeDidLoad(String scene, String type) {

        }

        @Override
        public void onNativeDidShow(String scene, String type) {
            UnityMessenger.onNativeAdShown(scene, type);
        }

        @Override
        public void onNativeDidClick(String scene, String type) {
            UnityMessenger.onNativeAdClicked(scene, type);
        }

        @Override
        public void onExitDialogDidCancel() {
            // Cancelling the exit dialog resumes the banner, native ad, Bbanner and stickee unit.
            resumeADBanner();
            resumeNativeAD();

            resumeBbanner();
            resumeMCAdStickee();
        }

        @Override
        public void onPauseDialogDidShow() {
            // The pause dialog pauses every ad unit and the exit dialog. Closing it resumes them
            // all and tells Unity that NativeX was dismissed, with an empty placement.
            pauseADBanner();
            pauseNativeAD();

            pauseBbanner();
            pauseMCAdStickee();

            pauseExitDialog();
        }

        @Override
        public void onPauseDialogDidClose() {
            resumeADBanner();
            resumeNativeAD();

            resumeBbanner();
            resumeMCAdStickee();

            resumeExitDialog();
            UnityMessenger.onNativeXDismissed("");
        }

        @Override
        public void onAdMediationDidLaunch() {

        }

        @Override
        public void tapjoyContentIsReady() {
            UnityMessenger.tapjoyContentIsReady();
        }

        @Override
        public void addTapjoyCurrency(final int amount) {
            UnityMessenger.addTapjoyCurrency(amount);
        }
    };

    /**
     * Set by onVideoDidComplete and read by onVideoDidClose. It is declared after the listener
     * field, but the listener only reads it when a callback runs.
     */
    private boolean mRewardedCompletedSuccess = false;

    /*DiguoGameShowDelegate变量*/
    private DiguoGameShowDelegate dgGameDelegate = new DiguoGameShowDelegate() {
        @Override
        public boolean shouldDisplayInterstitial() {
            return true;
        }

        @Override
        public void didDisplayInterstitial(String placement, final FGAppItem appInfo) {
            UnityMessenger.interstitialDidShow(placement);
            // Tracking is skipped when the app item or its tracker is null or empty, but the game
            // is still notified of the display.
            if (appInfo != null
                    && appInfo.adjust_tracker != null
                    && !appInfo.adjust_tracker.isEmpty()) {
                UnityAdjust.adjustTrackUrl("https://view.adjust.com/impression/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                        appInfo.adjust_tracker, getPackageName(), "interstitial", appInfo.adjust_creative);
            }

        }

        @Override
        public void didCloseInterstitial() {
            // Posted to the UI thread. It applies the same reward-interstitial dismissal rule as
            // the ADSupport path, so either ad source reports videoDismiss(2) once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.interstitialDidClose("");
                    if (willShowRewardInterstitial) {
                        setWillShowRewardInterstitial(false);
                        UnityMessenger.videoDismiss(2);
                    }
                }
            });
        }

        @Override
        public void didClickInterstitial(String placement, final FGAppItem appInfo) {
            UnityMessenger.interstitialDidClick(placement);
            if (appInfo != null
                    && appInfo.adjust_tracker != null
                    && !appInfo.adjust_tracker.isEmpty()) {
                UnityAdjust.adjustTrackUrl("https://app.adjust.com/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                        appInfo.adjust_tracker, getPackageName(), "interstitial", appInfo.adjust_creative);
            }
        }

        @Override
        public void didDisplayStartInterstitial(final String placement) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.startInterstitialDidShow(placement);
                }
            });
        }

        @Override
        public void didClickStartInterstitial(final String placement) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.startInterstitialDidClick(placement);
                }
            });
        }

        @Override
        public void didDisplayStickee(final String placement) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.stickeeDidShow(placement);
                }
            });
        }

        @Override
        public void didClickStickee(final String placement) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.stickeeDidClick(placement);
                }
            });
        }

        @Override
        public void didDisplayBanner(String placement, final FGAppItem appInfo) {
            if (appInfo != null
                    && appInfo.adjust_tracker != null
                    && !appInfo.adjust_tracker.isEmpty()) {
                UnityAdjust.adjustTrackUrl("https://view.adjust.com/impression/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                        appInfo.adjust_tracker, getPackageName(), "banner", appInfo.adjust_creative);
            }
        }

        @Override
        public void didClickBanner(String placement, final FGAppItem appInfo) {
            if (appInfo != null
                    && appInfo.adjust_tracker != null
                    && !appInfo.adjust_tracker.isEmpty()) {
                UnityAdjust.adjustTrackUrl("https://app.adjust.com/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                        appInfo.adjust_tracker, getPackageName(), "banner", appInfo.adjust_creative);
            }
        }

        @Override
        public void didHideBanner(String placement) {

        }

        @Override
        public void didReciveError(String placement, String error_code, String error_desc) {

        }

        @Override
        public void didCacheAlertData() {

        }

        @Override
        public void didDisplayAlert(String placement) {

        }

        @Override
        public void didClickAlert(String placement) {

        }

        @Override
        public void didRefreshMore(final long new_dcim_count, final long count) {
            // Both counts are forwarded to Unity unchanged on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.moreDidRefresh(new_dcim_count, count);
                }
            });
        }

        @Override
        public boolean shouldDisplayMore() {
            return true;
        }

        @Override
        public void didDisplayMore(final String placement) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityMessenger.moreDidShow(placement);
                }
            });
        }

        @Override
        public void didClickMore(String placement) {

        }

        @Override
        public void didDisplayNative(String placement) {

        }

        @Override
        public void didHideNative(String placement) {

        }

        @Override
        public void didClickNative(String placement) {

        }
    };

}
