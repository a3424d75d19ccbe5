// Stand-in for the Unity engine's player view: the engine is not here, so each call is logged.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

/**
 * Every method only logs. UnitySendMessage reaches no script, unlike Unity's player, and
 * injectEvent returns true for any event.
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    public UnityPlayer(Context context) {
        super(context);
        Log.i(TAG, "UnityPlayer(" + context.getClass().getSimpleName() + ")");
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i(TAG, "UnitySendMessage(" + object + ", " + method + ", " + message + ")");
    }

    public void newIntent(Intent intent) {
        Log.i(TAG, "newIntent(" + intent + ")");
    }

    public void destroy() {
        Log.i(TAG, "destroy()");
    }

    public void pause() {
        Log.i(TAG, "pause()");
    }

    public void resume() {
        Log.i(TAG, "resume()");
    }

    public void lowMemory() {
        Log.i(TAG, "lowMemory()");
    }

    public void configurationChanged(Configuration config) {
        Log.i(TAG, "configurationChanged(" + config + ")");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged(" + hasFocus + ")");
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent(" + event + ")");
        return true;
    }
}
