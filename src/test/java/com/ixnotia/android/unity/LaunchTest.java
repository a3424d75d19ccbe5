/*
 * Follows the launcher path of the manifest: the launcher intent must open SplashActivity, the
 * intent it starts must target UnityPlayerActivity, and launching that intent must build the
 * player with its ad layer, create the notification channel, size the banner and finish the
 * splash.
 */
package com.ixnotia.android.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void launcherOpensTheGameWithItsAdLayerAndEndsTheSplash() {
        Intent intent = startFromLauncher();
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // An extra added to the started intent must survive into the game activity's intent.
        intent.putExtra("unity", "-force-gles");
        launch(intent);

        assertEquals("-force-gles", activity.getIntent().getStringExtra("unity"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content view's first child is the UnityPlayer, whose first child is the ad layer,
        // with the banner at index 0 and the splash container inside index 1.
        UnityPlayer player = (UnityPlayer) content.getChildAt(0);
        ViewGroup adLayer = (ViewGroup) player.getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) adLayer.getChildAt(0).getLayoutParams();
        // Banner is 320 by 50 density-independent pixels, converted to pixels and truncated by the
        // int cast.
        assertEquals((int) (320 * metrics.density), banner.width);
        assertEquals((int) (50 * metrics.density), banner.height);
        assertNotNull(adLayer.getChildAt(1).findViewById(com.tinypiece.android.common.R.id.rl_splash_container));

        assertEquals("Notifications", activity.getSystemService(NotificationManager.class)
                .getNotificationChannel("default").getName());
        // Reported banner size in dips is the screen width and that width divided by 6.4, both
        // truncated; a 320 dip width gives 320 and 50.
        int widthDips = (int) (metrics.widthPixels / metrics.density);
        assertTrue(log("DGAdBannerView").contains("setBannerSize(" + widthDips + ", " + (int) (widthDips / 6.4) + ")"));
        assertTrue(log("DGAdUtils").contains("setCountryCode(CN)"));
        assertTrue(log("ADSupport").contains("showBanner(0.0, false, false, 0, null, null)"));
        assertTrue(splash.get().isFinishing());
        // Takes the splash through the rest of its lifecycle so it ends in order.
        splash.pause().stop().destroy();
    }
}
