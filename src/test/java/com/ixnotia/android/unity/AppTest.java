package com.ixnotia.android.unity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.cocos2d.diguo.template.GameBaseHandlerInterface;
import com.cocos2d.diguo.template.PubShareService;
import com.diguo.billing.UnityIap;
import com.diguo.sdk.RealNameUtils;
import com.ixnotia.android.SplashActivity;
import com.tinypiece.android.common.support.ADSupport;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Launches the app as Android does and reads what reached the stand-ins' logs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final ADSupport ads = ADSupport.getInstance(app);
    protected ActivityController<SplashActivity> splash;
    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;
    private long created;

    @Before
    public void resetStandIns() {
        ads.loaded.clear();
        UnityIap.sNoAD = false;
        RealNameUtils.sSuccess = false;
        System.clearProperty("ddjni.test");
    }

    /** Starts the launcher activity of the manifest and answers the intent that it started. */
    protected Intent startFromLauncher() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    protected void launch(Intent intent) {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent).create();
        created = SystemClock.uptimeMillis();
        controller.start().postCreate(null).resume().visible();
        activity = controller.get();
    }

    protected void launch() {
        launch(startFromLauncher());
    }

    /** The game's side: what its scripts call. */
    protected GameBaseHandlerInterface game() {
        return PubShareService.getInstance().gameHandler;
    }

    /** Caches the JSON config that the game-show server would send. */
    protected void config(String json) {
        app.getSharedPreferences("AppConfig", 0).edit().putString("config", json).commit();
    }

    /** Sets these manifest meta-data flags to true. */
    protected void metaData(String... keys) {
        Bundle metaData = new Bundle();
        for (String key : keys) {
            metaData.putBoolean(key, true);
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    protected void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread until this long after the activity's onCreate. */
    protected void idleUntilAfterCreate(long ms) {
        idle(created + ms - SystemClock.uptimeMillis());
    }

    protected static int count(String tag, String message) {
        return Collections.frequency(log(tag), message);
    }

    /** The messages that the stand-in with this tag logged, in order. */
    protected static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected static String last(String tag) {
        List<String> messages = log(tag);
        return messages.get(messages.size() - 1);
    }

    /** What the stand-in with this tag logged while the action ran. */
    protected static List<String> during(String tag, Runnable action) {
        int before = log(tag).size();
        action.run();
        List<String> after = log(tag);
        return after.subList(before, after.size());
    }

    /** The Unity stand-in's line for a message sent to the game's scripts. */
    protected static String sent(String method, String message) {
        return "UnitySendMessage(UnityMessenger, " + method + ", " + message + ")";
    }
}
