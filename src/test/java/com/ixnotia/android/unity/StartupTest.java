/*
 * Checks what the activity does while and after it starts, depending on the cached config JSON,
 * manifest meta-data flags and the ddjni.test system property, each set before launch() because
 * the activity reads them while starting. Delayed steps are reached by running the main looper to
 * exact times after onCreate, one millisecond before the limit and then at it. Later config
 * arrivals are replayed through AppConfig.sListener and RemoteConfig.sListener, which the draw and
 * update helpers wrap.
 */
package com.ixnotia.android.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.degoo.diguogameshow.AppConfig;
import com.degoo.diguogameshow.Extension;
import com.degoo.diguogameshow.RemoteConfig;
import com.diguo.sdk.RealNameUtils;
import com.ixnotia.admediation.DGAdRemoteConfig;
import com.ixnotia.admediation.common.DGAdUtils;
import com.ixnotia.android.SplashActivity;
import com.unity.diguo.UnityGame;
import com.unity.diguo.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartupTest extends AppTest {
    /**
     * JSON fragments for update configs; URL ends with a comma so VERSION can follow it directly.
     */
    private static final String URL = "\"lastestUrl\": \"http://localhost/app.apk\", ";
    private static final String VERSION = "\"lastestVersion\": \"2\"";

    @Test
    public void firstGameEventRemovesTheSplashCoverAndStartsTheUpgradeSdk() {
        launch();
        // After the first game event, the splash cover stays through 99 ms and is gone at 100 ms,
        // when the Beta log gets its single line.
        UnityGame.sUnityGameListener.onGameEvent("loaded");
        idle(99);
        assertNotNull(activity.findViewById(com.tinypiece.android.common.R.id.rl_splash_container));
        assertTrue(log("Beta").isEmpty());
        idle(1);
        assertNull(activity.findViewById(com.tinypiece.android.common.R.id.rl_splash_container));
        assertEquals(1, log("Beta").size());
    }

    @Test
    public void adIdAnswerStartsTheGameShowWithoutTheFlaggedAds() {
        // The config flag alone, without the manifest flag, caches no interstitial and turns on no
        // auto-spread, while the game show still starts and caches its app config once.
        config("{\"IsLocalCBInterstititial\": true}");
        launch();
        assertEquals(1, count("DiguoGameShow", "start()"));
        assertEquals(1, count("DiguoGameShow", "cacheAppConfig()"));
        assertEquals(0, count("DiguoGameShow", "cacheInterstitial()"));
        assertEquals(0, count("ADSupport", "setAutoSpreadBanner(true)"));
    }

    @Test
    public void manifestFlagsTurnOnAutoSpreadAndTheLocalInterstitialWhenConfigAllows() {
        // The banner flag turns auto-spread on; the interstitial flag caches the interstitial only
        // once the config also has IsLocalCBInterstititial, so only the second launch adds a
        // cacheInterstitial line.
        metaData("com.diguo.dcb.banner.on", "com.diguo.dcb.interstitial.on");
        launch();
        assertEquals(1, count("ADSupport", "setAutoSpreadBanner(true)"));
        assertEquals(0, count("DiguoGameShow", "cacheInterstitial()"));

        config("{\"IsLocalCBInterstititial\": true}");
        launch();
        assertEquals(1, count("DiguoGameShow", "cacheInterstitial()"));
    }

    @Test
    public void configSuccessAppliesItsSettingsAndStartsTheMediationOnce() {
        config("{\"reyun_events\": \"{}\", \"tp_sdk_collect_info_on\": true, \"TouTiaoSDKRate\": 30,"
                + " \"HBannerShowTime\": 60}");
        // Set before launch so it is read while the activity starts.
        System.setProperty("ddjni.test", "iap,ad");
        launch();
        assertEquals(1, count("TrackingUtils", "jsonToMap({})"));
        assertEquals(1, count("RealNameUtils", "init(UnityPlayerActivity)"));
        assertTrue(DGAdUtils.getSharedPreferences().getBoolean("tp_sdk_collect_info_on", false));
        assertEquals(1, count("Supports", "setConfirmPlatform(30.0)"));
        assertEquals(1, count("DGAdSetting", "setDebug(true)"));
        assertEquals(1, count("DGAdMediationManager", "enableToastDebug(true)"));
        assertEquals(1, count("ADSupport", "loadEcpm()"));
        // Launch shows the banner twice at the configured height of 60.
        assertEquals(2, count("ADSupport", "showBanner(60.0, false, false, 0, null, null)"));

        // A second successful config arrival must not repeat the real-name init or loadEcpm, but
        // shows the banner again, raising the count to three.
        RealNameUtils.sSuccess = true;
        AppConfig.sListener.onCacheAppConfig(true);
        assertEquals(1, count("RealNameUtils", "init(UnityPlayerActivity)"));
        assertEquals(1, count("ADSupport", "loadEcpm()"));
        assertEquals(3, count("ADSupport", "showBanner(60.0, false, false, 0, null, null)"));
    }

    @Test
    public void configFailureStillSetsTheRateAndStartsTheMediationWithoutDebug() {
        // With no cached config, after 3000 ms the rate falls back to 100.0, no tracking,
        // real-name or debug lines appear, and the mediation still starts once with banner height
        // 0.
        System.setProperty("ddjni.test", "iap");
        launch();
        idleUntilAfterCreate(3000);
        assertTrue(log("TrackingUtils").isEmpty());
        assertTrue(log("RealNameUtils").isEmpty());
        assertEquals(1, count("Supports", "setConfirmPlatform(100.0)"));
        assertTrue(log("DGAdSetting").isEmpty());
        assertEquals(1, count("ADSupport", "loadEcpm()"));
        assertEquals(2, count("ADSupport", "showBanner(0.0, false, false, 0, null, null)"));
    }

    @Test
    public void networkAbDrawIsKeptInUserPrefs() {
        launch();
        // Traced groups: -1 at rate 0 stays undrawn; -1 at rate 100 becomes 0 and logs ab_network
        // true; -1 at a tiny rate becomes 1; 1 stays 1 even at rate 100; 0 stays 0 at rate 50 and
        // inits ReConnectUtils again; 0 at rate 0 drops to 1 and logs ab_network false.
        assertEquals(-1, draw(-1, 0));
        assertEquals(0, draw(-1, 100));
        assertEquals(1, count("TA", "_userSet({\"ab_network\":true})"));
        assertEquals(1, draw(-1, 1e-20f));
        assertEquals(1, draw(1, 100));
        assertEquals(1, count("ReConnectUtils", "init(UnityPlayerActivity)"));
        assertEquals(0, draw(0, 50));
        assertEquals(2, count("ReConnectUtils", "init(UnityPlayerActivity)"));
        assertEquals(1, draw(0, 0));
        assertEquals(1, count("TA", "_userSet({\"ab_network\":false})"));
    }

    /** Plays a config with this rate arriving for a user in this group; answers the group kept. */
    private int draw(int group, float rate) {
        // Stores the group before the config arrives; idle(100) lets posted work finish before the
        // group is read back, with -1 if none is stored.
        UserPrefs.setIntegerForKey("ab_network_state", group);
        config("{\"network_disconnection_prompt_rate\": " + rate + "}");
        AppConfig.sListener.onCacheAppConfig(true);
        idle(100);
        return UserPrefs.getIntegerForKey("ab_network_state", -1);
    }

    @Test
    public void mediationReadsItsSettingsFromTheConfig() {
        config("{\"int\": 2.9, \"double\": 0.1, \"string\": \"s\", \"bool\": true}");
        launch();
        DGAdRemoteConfig.Listener settings = DGAdRemoteConfig.getInstance().listener;
        // 2.9 read as an int gives 2 and 0.1 is compared as a float with no tolerance; missing
        // keys return the given defaults.
        assertEquals(2, settings.getIntForKey("int", 0));
        assertEquals(0.1f, settings.getDoubleForKey("double", 0), 0);
        assertEquals("s", settings.getStringForKey("string", ""));
        assertTrue(settings.getBoolForKey("bool", false));
        assertEquals(7, settings.getIntForKey("none", 7));
        assertEquals("d", settings.getStringForKey("none", "d"));
    }

    @Test
    public void updateStartsEightSecondsAfterCreateOnlyWhenNeededShownAndComplete() {
        config("{\"needUpdate\": true, \"isShow\": true, " + URL + VERSION + "}");
        launch();
        // Nothing updates at 7999 ms; at 8000 ms expired downloads are removed first and then the
        // update starts with the URL, the version and mandatory false.
        idleUntilAfterCreate(7999);
        assertTrue(log("UpdateManager").isEmpty());
        idleUntilAfterCreate(8000);
        assertEquals(1, count("DGApkManager", "removeByExpires(172800000)"));
        assertEquals(1, count("UpdateManager", "start(http://localhost/app.apk, 2, false, 150)"));

        // A false start and three configs that each lack one of isShow, needUpdate or the URL must
        // start nothing more, so the count stays at one.
        RemoteConfig.sListener.onStart(false);
        update("\"isShow\": true, " + URL + VERSION);
        update("\"needUpdate\": true, " + URL + VERSION);
        update("\"needUpdate\": true, \"isShow\": true, " + VERSION);
        assertEquals(1, log("UpdateManager").size());
        // isMandatory true starts the update even without isShow, passing true.
        update("\"needUpdate\": true, \"isMandatory\": true, " + URL + VERSION);
        assertEquals(1, count("UpdateManager", "start(http://localhost/app.apk, 2, true, 150)"));
    }

    /** Plays the update config arriving with these settings. */
    private void update(String settings) {
        // Caches the config first so that the listener's onStart(true) reads it.
        config("{" + settings + "}");
        RemoteConfig.sListener.onStart(true);
    }

    @Test
    public void crossPromotionLaunchesAnInstalledAppOrQueuesItsDownload() {
        launch();
        // The app's own package is installed, so it is launched, opening its launcher activity
        // instead of downloading.
        Extension.sListener.openDownloadUrl(app.getPackageName(), "Self", "http://localhost/self.apk");
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A package that is not installed is queued for download with the app icon as the
        // notification icon, and no toast appears while notifications are enabled.
        Extension.sListener.openDownloadUrl("com.example.other", "Other", "http://localhost/other.apk");
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, count("DGDownloadManagerEx", "setSmallIcon(" + com.tinypiece.android.common.R.mipmap.app_icon + ")"));
        assertEquals(1, count("DGApkManager", "addDownload(http://localhost/other.apk, Other, com.example.other, true)"));

        // With notifications disabled, a toast names the download, which is still queued, making
        // two addDownload lines in all.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Extension.sListener.openDownloadUrl("com.example.other", "Other", "http://localhost/other.apk");
        assertEquals("开始下载Other!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, log("DGApkManager").stream().filter(m -> m.startsWith("addDownload")).count());
    }

    @Test
    public void privacyTapFlagStartsTheRealNameCheckThreeSecondsAfterCreate() {
        // With this flag the real-name check starts 3000 ms after create and not at 2999 ms.
        metaData("PrivacyPolicy_IS_TAP");
        launch();
        idleUntilAfterCreate(2999);
        assertTrue(log("RealNameUtils").isEmpty());
        idleUntilAfterCreate(3000);
        assertEquals(1, count("RealNameUtils", "init(UnityPlayerActivity)"));
    }
}
