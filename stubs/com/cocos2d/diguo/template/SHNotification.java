// Stand-in for the game framework's local notifications: the switch is kept and logged.
package com.cocos2d.diguo.template;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class SHNotification {
    public static boolean sNotificationOn;

    public static boolean isNotificationSysOn(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public static void switchNotification(boolean on) {
        sNotificationOn = on;
        Log.i("SHNotification", "switchNotification(" + on + ")");
    }
}
