/*
 * Plays the game scripts' side against the launched activity: each test calls the handler that
 * game() returns and checks which lines reach the ADSupport and UnityPlayer logs. Readiness
 * answers follow the names in ads.loaded, which AppTest clears before each test, so a test adds
 * names to turn an answer from false to true. Dialog and posting tests run the main looper with
 * idle(0) so that posted work runs before the checks.
 */
package com.ixnotia.android.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;

import com.cocos2d.diguo.template.GameBaseHandlerInterface;
import com.cocos2d.diguo.template.NativeHelper;
import com.degoo.diguogameshow.FGHelper;
import com.diguo.billing.UnityIap;
import com.huoyu.spidersolitaire.toutiao.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class GameCallsTest extends AppTest {
    private GameBaseHandlerInterface game;

    @Before
    public void launchGame() {
        launch();
        // Read after launch(), once the activity of this test exists.
        game = game();
    }

    @Test
    public void backGoesToTheAdLayerFirstThenPostsTheHook() {
        // Drains what launch posted, so the isIdle check below sees only work queued by the back
        // press.
        idle(0);
        // The back press must reach ADSupport at once and leave a task queued on the main looper.
        assertEquals(List.of("onBackPressed()"), during("ADSupport", activity::onBackPressed));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void bannerCallsReachTheAdSdkWithTheConfiguredHeight() {
        // The configured HBannerShowTime of 60 becomes the 60.0 height passed by showAD, which
        // passes null placement and scene; showBanner passes its own 50 height and its placement
        // and scene.
        config("{\"HBannerShowTime\": 60}");
        assertEquals(List.of("showBanner(60.0, true, false, 1, null, null)", "showBanner(50.0, false, true, 0, p, s)",
                "pauseADBanner()", "resumeADBanner()"), during("ADSupport", () -> {
                    game.showAD(true, false, 1);
                    game.showBanner(50, false, true, 0, "p", "s");
                    game.pauseADBanner();
                    game.resumeADBanner();
                }));
    }

    @Test
    public void interstitialsShowOnlyWhenLoaded() {
        // With ads.loaded empty, both the readiness check and the show answer false.
        assertFalse(game.isGameInterstitialAdReady("p") || game.showGameInterstitialAd("s", "p"));
        // With these names loaded, every readiness call answers true and every show returns true
        // and logs its call; showAdWithPlatforms keeps its platform count of 3.
        ads.loaded.addAll(List.of("interstitial", "platforms", "rewardedInterstitial", "diguoInterstitial"));
        assertTrue(game.isGameInterstitialAdReady("p") && game.hasAdWithPlatforms("s", 3)
                && game.isGameRewardedInterstitialAdReady() && game.hasDiguoInterstitial());
        assertEquals(List.of("showGameInterstitialAd(s, p)", "showAdWithPlatforms(s, p, 3)",
                "showRewardedGameInterstitialAd()", "showDiguoInterstitial(s)"), during("ADSupport", () -> {
                    assertTrue(game.showGameInterstitialAd("s", "p"));
                    assertTrue(game.showAdWithPlatforms("s", "p", 3));
                    assertTrue(game.showGameRewardedInterstitialAd());
                    game.showDiguoInterstitial("s");
                }));
    }

    @Test
    public void rewardedVideoShowsOnlyWhenReady() {
        // Without "video", showRewardVideo only asks isRewardVideoReady and shows nothing; with
        // it, the show follows the check.
        assertEquals(List.of("isRewardVideoReady()"), during("ADSupport", game::showRewardVideo));
        ads.loaded.add("video");
        assertTrue(game.isRewardVideoReady());
        assertEquals(List.of("isRewardVideoReady()", "showRewardVideo()", "setRewardedVideoToken(t)"),
                during("ADSupport", () -> {
                    game.showRewardVideo();
                    game.setRewardVideoToken("t");
                }));
    }

    @Test
    public void nativeAdsPauseAndResumeTheOtherLayers() {
        ads.loaded.addAll(List.of("native", "nativeX"));
        assertTrue(game.hasNativeAd() && game.hasNativeAdX());
        // The flag set here must be cleared after the next native show, as the check on
        // mWillPausingAllAdsOnNativeShow shows.
        game.setWillPausingAllAdsOnNativeShow();
        assertEquals(List.of("showNativeAd(p, s)", "pauseADBanner()", "pauseBbanner()"),
                during("ADSupport", () -> game.showNativeAD("s", "p")));
        assertFalse(activity.mWillPausingAllAdsOnNativeShow);
        // The rect overload sets the rect before showing, and each native show is followed by
        // pausing banner and bbanner; hiding resumes both; showNativeAdX pauses banner, native ad
        // and bbanner before it shows. The int rect values arrive as floats.
        assertEquals(List.of("setNativeAdRect(1.0, 2.0, 3.0, 4.0, true)", "showNativeAd(p, s)", "pauseADBanner()",
                "pauseBbanner()", "hideNativeAd(true)", "resumeADBanner()", "resumeBbanner()",
                "setNativeAdRect(1.0, 2.0, 3.0, 4.0, true)", "doPresentAnimation(NONE, 2)", "pauseNativeAd()",
                "resumeNativeAd(s)", "pauseADBanner()", "pauseNativeAd()", "pauseBbanner()", "showNativeAdX(p, s, 1)"),
                during("ADSupport", () -> {
                    game.showNativeAD("s", 1, 2, 3, 4, "p");
                    game.hideNativeAD(true);
                    game.setNativeAdRect(1, 2, 3, 4);
                    game.doPresentAnimation(NativeHelper.NativeAnimation.NONE, 2);
                    game.pauseNativeAD();
                    game.resumeNativeAD("s");
                    game.showNativeAdX("p", "s", 1);
                }));
    }

    @Test
    public void noAdsPurchaseHidesTheBottomBannerUntilAClearingHideForgetsIt() {
        ads.loaded.add("bbanner");
        assertTrue(game.hasBbanner("p"));
        game.showBbanner("p", "s", new Rect(), false);
        game.hideBbanner("p", false);
        // A purchase while sNoAD is still false sends nothing to the ad layer.
        assertEquals(List.of(), during("ADSupport", () -> game.onIabPurchaseFinished("coins")));
        UnityIap.sNoAD = true;
        // With sNoAD set, a "noads" purchase shows the banner at height 0 and hides the bbanner
        // shown earlier for placement p, passing true.
        assertEquals(List.of("showBanner(0.0, false, false, 0, null, null)", "hideBbanner(p, true)"),
                during("ADSupport", () -> game.onIabPurchaseFinished("noads")));
        assertEquals(List.of("setNoAdDefault()"), log("DGAdMediationManager"));
        // A second "noads" purchase no longer hides the bbanner after that clearing hide; a later
        // resumeBbanner still reaches the ad layer.
        assertEquals(List.of("showBanner(0.0, false, false, 0, null, null)", "resumeBbanner(p, s)"),
                during("ADSupport", () -> {
                    game.onIabPurchaseFinished("noads");
                    game.resumeBbanner("p", "s");
                }));
    }

    @Test
    public void tapjoyRewardsShowAndReportToTheGame() {
        ads.loaded.add("tapjoy");
        assertTrue(game.hasTapjoyRewards());
        assertEquals(List.of("showTapjoyRewards()"), during("ADSupport", game::showTapjoyRewards));
        assertEquals(List.of(sent("tapjoyContentIsReady", ""), sent("addTapjoyCurrency", "5")),
                during("UnityPlayer", () -> {
                    ads.adSupportListener.tapjoyContentIsReady();
                    ads.adSupportListener.addTapjoyCurrency(5);
                }));
    }

    @Test
    public void exitDialogQuitsOnOkAndClosesOnCancel() {
        // The exit dialog's title must be the app_name string and its message dlg_exit_title; the
        // negative button must close it once the looper runs.
        game.showExitConfirmDlg();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(com.qq.e.R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.dlg_exit_title), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());

        game.showExitConfirmDlg();
        // The positive button must send onAppQuit with an empty argument once the looper runs.
        assertEquals(List.of(sent("onAppQuit", "")), during("UnityPlayer", () -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
        }));
    }

    @Test
    public void platformAnswersAndMainThreadPosts() {
        assertTrue(game.isAndroid() && !game.isAmazon());
        // This build answers platform code 2, and the delegate's id answer is empty.
        assertEquals(2, game.getPlatform());
        assertEquals("", FGHelper.sDelegate.getAdjustId());
        List<Thread> ran = new ArrayList<>();
        FGHelper.sDelegate.runOnGameThread(() -> ran.add(Thread.currentThread()));
        game.loadHandlerPostMethod(() -> ran.add(Thread.currentThread()));
        // Both runnables are posted, not run in place: ran stays empty until the looper idles, and
        // then both must have run on the main looper's thread.
        assertTrue(ran.isEmpty());
        idle(0);
        assertEquals(List.of(Looper.getMainLooper().getThread(), Looper.getMainLooper().getThread()), ran);
    }
}
