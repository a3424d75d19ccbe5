/*
 * Drives a launched UnityPlayerActivity through lifecycle callbacks, input events and the
 * listeners that the ad, game-show, cloud, statistics and share classes hold, then checks the
 * tagged log lines each call leaves. Every test starts from launchGame, so activity, controller,
 * splash and ads are set before the body runs. The checks use during, which keeps only the lines
 * added while an action runs, or last, which reads the newest line of a tag, so output from launch
 * itself does not disturb them. Listeners are read from fields such as ads.adSupportListener,
 * DiguoCloud.sListener and DiguoSta.sListener after launch.
 */
package com.ixnotia.android.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cocos2d.diguo.template.SHNotification;
import com.cocos2d.diguo.template.UnityShare;
import com.degoo.diguogameshow.DiguoCloud;
import com.degoo.diguogameshow.DiguoGameShowDelegate;
import com.degoo.diguogameshow.DiguoSta;
import com.degoo.diguogameshow.FGAppItem;
import com.tinypiece.android.common.support.ADSupport;
import com.tinypiece.android.common.support.ADSupportListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

public class CallbacksTest extends AppTest {
    /**
     * The three resume calls the ad layer is expected to get, in this order, when an interstitial
     * click or an exit-dialog cancel gives the screen back; a pause-dialog close adds
     * resumeExitDialog() after them.
     */
    private static final List<String> RESUMES = List.of("resumeADBanner()", "resumeNativeAd()", "resumeBbanner()");

    @Before
    public void launchGame() {
        // Runs before each test, so every test works on a freshly created, started, resumed and
        // visible activity with the splash already set up.
        launch();
    }

    @Test
    public void lifecycleReachesThePlayerAndTheSdks() {
        // Pausing must turn SHNotification.sNotificationOn on and reach the player and each SDK's
        // onPause; the resume below must turn it off again.
        controller.pause();
        assertTrue(SHNotification.sNotificationOn);
        assertEquals("pause()", last("UnityPlayer"));
        assertTrue(log("ADSupport").containsAll(List.of("onPause()", "setSuspend(true)")));
        assertEquals("onPause()", last("DiguoGameShow"));
        assertEquals("onPause()", last("UnityIap"));
        controller.resume();
        assertFalse(SHNotification.sNotificationOn);
        // Two resume() lines and two removePackage() lines: one of each from the resume inside
        // launch() and one from this resume.
        assertEquals(2, count("UnityPlayer", "resume()"));
        assertEquals(2, count("DGApkManager", "removePackage()"));
        assertEquals("onResume()", last("UnityIap"));
        // Stop follows a pause, in the platform's lifecycle order.
        controller.pause().stop();
        assertEquals("onStop()", last("UnityIap"));
        assertEquals("onStop()", last("ADSupport"));
        // restart() on the controller calls onRestart and then onStart, so the ADSupport log gains
        // exactly those two lines in that order.
        assertEquals(List.of("onRestart()", "onStart()"), during("ADSupport", () -> controller.restart()));
        assertEquals("onStart()", last("UnityIap"));

        // The new intent must become the activity's intent and be forwarded to both the player and
        // ADSupport.
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        assertEquals(intent, activity.getIntent());
        assertEquals("newIntent(" + intent + ")", last("UnityPlayer"));
        assertEquals("onNewIntent(" + intent + ")", last("ADSupport"));
        // Calls onActivityResult directly; request code 1, result code 2 and the intent must reach
        // UnityFB and ADSupport unchanged.
        shadowOf(activity).callOnActivityResult(1, 2, intent);
        assertEquals("onActivityResult(1, 2, " + intent + ")", last("UnityFB"));
        assertEquals("onActivityResult(1, 2, " + intent + ")", last("ADSupport"));
    }

    @Test
    public void memoryConfigurationAndFocusReachThePlayer() {
        // Three memory calls must give exactly two lowMemory() lines, so one of the two trim
        // levels used here is expected not to reach the player.
        assertEquals(List.of("lowMemory()", "lowMemory()"), during("UnityPlayer", () -> {
            activity.onLowMemory();
            activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
            activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        }));
        // A copy of the current configuration switched to landscape, so the forwarded
        // configuration can be matched by its string form.
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(configuration);
        assertEquals("configurationChanged(" + configuration + ")", last("UnityPlayer"));
        // Visibility is cleared to 0 first, so the later check sees only flags set by the focus
        // change and not ones left from launch.
        View player = activity.mUnityPlayer;
        player.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(false);
        assertEquals("windowFocusChanged(false)", last("UnityPlayer"));
        // Losing focus must leave the flags at 0; gaining focus must set
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY, checked by masking so other flags may be set alongside
        // it.
        assertEquals(0, player.getSystemUiVisibility());
        activity.onWindowFocusChanged(true);
        assertEquals("windowFocusChanged(true)", last("UnityPlayer"));
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, player.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Test
    public void destroyEndsTheSdksTheSplashTheAdsAndThePlayerThenExits() {
        // Turns System.exit into a SecurityException that carries the status, so the exit made
        // during destroy ends inside the try instead of stopping the test JVM; checkPermission
        // does nothing so that setting and clearing the manager is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        // Log size before destroy, so only the lines destroy writes are inspected below.
        int before = ShadowLog.getLogs().size();
        try {
            controller.destroy();
            // Reached only if destroy returned without asking to exit.
            throw new AssertionError("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Cleared in finally, so later tests run with exit allowed even when an assertion here
            // fails.
            System.setSecurityManager(null);
        }
        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(before, ShadowLog.getLogs().size())) {
            steps.add(item.tag + ": " + item.msg);
        }
        // Across all tags, the first four lines after destroy must come in exactly this order,
        // ending with the player's destroy; lines after the fourth are not checked.
        assertEquals(List.of("TrackingUtils: exitApp()", "RealNameUtils: exitGame()", "ADSupport: onDestroy()",
                "UnityPlayer: destroy()"), steps.subList(0, 4));
        // The splash started during launch() must be finishing once the game activity is
        // destroyed.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void inputReachesThePlayerAndMultipleKeysGoStraightIn() {
        // Events stamped with the current uptime; the scroll gets a mouse source so it is
        // dispatched as a generic motion event.
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent scroll = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, 1, 0);
        scroll.setSource(InputDevice.SOURCE_MOUSE);
        // This KeyEvent constructor builds an ACTION_MULTIPLE event that carries the characters
        // "ab"; the test expects that exact object to be injected.
        KeyEvent multiple = new KeyEvent(now, "ab", KeyCharacterMap.VIRTUAL_KEYBOARD, 0);
        List<String> injected = during("UnityPlayer", () -> {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
            assertTrue(activity.dispatchKeyEvent(multiple));
            assertTrue(activity.dispatchTouchEvent(touch));
            assertTrue(activity.dispatchGenericMotionEvent(scroll));
        });
        // Five dispatches must give five injectEvent lines, one per event, and each dispatch must
        // return true.
        assertEquals(5, injected.stream().filter(m -> m.startsWith("injectEvent(")).count());
        assertTrue(injected.contains("injectEvent(" + multiple + ")"));
    }

    @Test
    public void adEventsReachTheGame() {
        ADSupportListener ad = ads.adSupportListener;
        // Thirteen callbacks but ten messages: the load callbacks for banner, bbanner and native
        // send nothing, while the interstitial and video loads do. Each message joins the
        // callback's two arguments with a comma, giving "s,t".
        assertEquals(List.of(sent("onBannerShown", "s,t"), sent("onBannerClicked", "s,t"), sent("onBbannerShown", "s,t"),
                sent("onBbannerClicked", "s,t"), sent("onInterstitialLoaded", "s,t"), sent("onInterstitialShown", "s,t"),
                sent("onRewardedVideoLoaded", "s,t"), sent("onRewardedVideoClicked", "s,t"),
                sent("onNativeAdShown", "s,t"), sent("onNativeAdClicked", "s,t")), during("UnityPlayer", () -> {
                    ad.onBannerDidLoad("s", "t");
                    ad.onBannerDidShow("s", "t");
                    ad.onBannerDidClick("s", "t");
                    ad.onBbannerDidLoad("s", "t");
                    ad.onBbannerDidShow("s", "t");
                    ad.onBbannerDidClick("s", "t");
                    ad.onInterstitialDidLoad("s", "t");
                    ad.onInterstitialDidShow("s", "t");
                    ad.onVideoDidLoad("s", "t");
                    ad.onVideoDidClick("s", "t");
                    ad.onNativeDidLoad("s", "t");
                    ad.onNativeDidShow("s", "t");
                    ad.onNativeDidClick("s", "t");
                }));
        // An interstitial click and an exit-dialog cancel each resume the banner, the native ad
        // and the bbanner, in that order.
        assertEquals(RESUMES, during("ADSupport", () -> ad.onInterstitialDidClick("s", "t")));
        assertEquals(RESUMES, during("ADSupport", ad::onExitDialogDidCancel));
        // A pause dialog pauses the three layers and then the exit dialog; closing it resumes them
        // in the same order with resumeExitDialog last.
        assertEquals(List.of("pauseADBanner()", "pauseNativeAd()", "pauseBbanner()", "pauseExitDialog()"),
                during("ADSupport", ad::onPauseDialogDidShow));
        List<String> resumes = new ArrayList<>(RESUMES);
        resumes.add("resumeExitDialog()");
        assertEquals(resumes, during("ADSupport", ad::onPauseDialogDidClose));
        // After these calls the newest game message must be onNativeXDismissed with an empty
        // argument.
        assertEquals(sent("onNativeXDismissed", ""), last("UnityPlayer"));
    }

    @Test
    public void dismissesTellTheGameWhetherTheRewardWasEarned() {
        ADSupportListener ad = ads.adSupportListener;
        // With the reward-interstitial flag set, the first dismiss adds videoDismiss "2" after
        // onInterstitialDismissed, and the second dismiss sends only onInterstitialDismissed, so
        // one dismiss uses the flag up.
        activity.setWillShowRewardInterstitial(true);
        assertEquals(List.of(sent("onInterstitialDismissed", "s,t"), sent("videoDismiss", "2"),
                sent("onInterstitialDismissed", "s,t")), during("UnityPlayer", () -> {
                    ad.onInterstitialDidDismiss("s", "t");
                    ad.onInterstitialDidDismiss("s", "t");
                }));
        // The first video completes and closes, giving videoDismiss "1"; the second completes but
        // then fails to play before closing, giving "0", so a play failure after completion means
        // no reward.
        assertEquals(List.of(sent("onRewardedVideoShown", "s,t"), sent("onRewardedVideoCompleted", "s,t"),
                sent("onRewardedVideoDismissed", "s,t"), sent("videoDismiss", "1"), sent("onRewardedVideoShown", "s,t"),
                sent("onRewardedVideoCompleted", "s,t"), sent("onRewardedVideoDismissed", "s,t"),
                sent("videoDismiss", "0")), during("UnityPlayer", () -> {
                    ad.onVideoDidShow("s", "t");
                    ad.onVideoDidComplete("s", "t");
                    ad.onVideoDidClose("s", "t");
                    ad.onVideoDidShow("s", "t");
                    ad.onVideoDidComplete("s", "t");
                    ad.onVideoDidFailToPlay("s", "t");
                    ad.onVideoDidClose("s", "t");
                }));
    }

    @Test
    public void adRevenueReportsAnImpressionTwice() {
        ADSupport.AdInfo info = new ADSupport.AdInfo();
        // The listener gets the slot first, but each logged line lists the info first and then the
        // slot.
        String args = "(" + info + ", slot)";
        ads.adListener.onAdImpression("slot", info);
        ads.adListener.onAdRewarded("slot", info);
        ads.adListener.onAdDidClick("slot", info);
        ads.adListener.onAdDidDismiss("slot", info);
        // Four callbacks give five lines, because an impression logs both onAdImpressionEvent and
        // onRevenuePaid; the first UnitySta line is left out of the check.
        assertEquals(List.of("onAdImpressionEvent" + args, "onRevenuePaid" + args, "onAdRewarded" + args,
                "onAdDidClick" + args, "onAdDidDismiss" + args), log("UnitySta").subList(1, 6));
    }

    @Test
    public void gameShowEventsReachTheGameAndTrackItemsThatCarryATracker() {
        DiguoGameShowDelegate show = ads.gameShowDelegate;
        FGAppItem item = new FGAppItem();
        // item carries a tracker and a creative, so its shows and clicks must produce tracking
        // URLs; untracked has an empty tracker and a later banner show passes null, and neither
        // may add a URL, which is why exactly four URL lines are expected.
        item.adjust_tracker = "trk";
        item.adjust_creative = "cr";
        FGAppItem untracked = new FGAppItem();
        untracked.adjust_tracker = "";
        assertTrue(show.shouldDisplayInterstitial() && show.shouldDisplayMore());
        // Set so that didCloseInterstitial also sends videoDismiss "2" after interstitialDidClose.
        activity.setWillShowRewardInterstitial(true);
        // The four banner calls send no game message, the three interstitial calls send the
        // placement "p", and didRefreshMore joins its two numbers with a comma.
        assertEquals(List.of(sent("interstitialDidShow", "p"), sent("interstitialDidClick", "p"),
                sent("interstitialDidShow", "p"), sent("interstitialDidClose", ""), sent("videoDismiss", "2"),
                sent("startInterstitialDidShow", "p"), sent("startInterstitialDidClick", "p"), sent("stickeeDidShow", "p"),
                sent("stickeeDidClick", "p"), sent("moreDidRefresh", "1,2"), sent("moreDidShow", "p")),
                during("UnityPlayer", () -> {
                    show.didDisplayInterstitial("p", item);
                    show.didClickInterstitial("p", item);
                    show.didDisplayInterstitial("p", untracked);
                    show.didDisplayBanner("p", item);
                    show.didClickBanner("p", item);
                    show.didDisplayBanner("p", null);
                    show.didCloseInterstitial();
                    show.didDisplayStartInterstitial("p");
                    show.didClickStartInterstitial("p");
                    show.didDisplayStickee("p");
                    show.didClickStickee("p");
                    show.didRefreshMore(1, 2);
                    show.didDisplayMore("p");
                }));
        String impression = "adjustTrackUrl(https://view.adjust.com/impression/{tracker}?";
        String click = "adjustTrackUrl(https://app.adjust.com/{tracker}?";
        List<String> urls = log("UnityAdjust");
        assertEquals(4, urls.size());
        // Impression then click for the interstitial item, then impression then click for the
        // banner item; each line must start with the matching URL template and end with the
        // tracker, the package name, the ad kind and the creative.
        String[][] expected = {{impression, "interstitial"}, {click, "interstitial"}, {impression, "banner"}, {click, "banner"}};
        for (int i = 0; i < 4; i++) {
            assertTrue(urls.get(i).startsWith(expected[i][0]));
            assertTrue(urls.get(i).endsWith(", trk, " + activity.getPackageName() + ", " + expected[i][1] + ", cr)"));
        }
    }

    @Test
    public void cloudNetworkAndShareResultsReachTheGame() {
        // Each cloud, network and share callback must become one game message whose argument is
        // the callback's value as text, with true becoming "true".
        assertEquals(List.of(sent("onCloudAuth", "a"), sent("onCloudPullData", "b"), sent("onCloudPushData", "c"),
                sent("onCloudPullDeviceData", "d"), sent("onCloudPushDeviceData", "e"), sent("onNetworkInfo", "wifi"),
                sent("onUnityShareResult", "true")), during("UnityPlayer", () -> {
                    DiguoCloud.sListener.onCloudAuth("a");
                    DiguoCloud.sListener.onCloudPullData("b");
                    DiguoCloud.sListener.onCloudPushData("c");
                    DiguoCloud.sListener.onCloudPullDeviceData("d");
                    DiguoCloud.sListener.onCloudPushDeviceData("e");
                    DiguoSta.sListener.onNetworkInfo("wifi");
                    UnityShare.sUnityShareCallback.onUnityShareResult(true);
                }));
    }

    @Test
    public void ipAnswerSetsItsCountryCodeAndAlwaysAutoTracks() {
        // The successful answer sets a country_code super property and enables auto-track; the
        // failed answer with empty strings only enables auto-track again.
        assertEquals(List.of("_setSuperProperties({\"country_code\":\"US\"})", "enableAutoTrack()", "enableAutoTrack()"),
                during("TA", () -> {
                    DiguoSta.sListener.onIP("127.0.0.1", "US", true);
                    DiguoSta.sListener.onIP("", "", false);
                }));
        // The empty failed answer must not change the country code, so the newest lines still
        // carry US.
        assertEquals("setCountryCode(US)", last("DGAdUtils"));
        assertEquals("setCountryCode(US)", last("UnitySta"));
    }

    @Test
    public void noAttributionAtCreateSendsNoneToAnalytics() {
        // Launch runs with no attribution, so no TA line may start with trackAttribution.
        assertFalse(log("TA").stream().anyMatch(m -> m.startsWith("trackAttribution")));
    }

    @Test
    public void playerUnloadedSendsTheTaskBackAndQuittedKillsTheProcess() {
        // Unloading must move the task to the back; quitting must kill the current process, which
        // ShadowProcess records instead of ending the test run.
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        activity.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
