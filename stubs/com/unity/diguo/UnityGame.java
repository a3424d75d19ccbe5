// Stand-in for the bridge through which the game's Unity scripts report game events.
package com.unity.diguo;

public class UnityGame {
    /** Kept for the game's scripts, which call onGameEvent. */
    public static UnityGameListener sUnityGameListener;

    public interface UnityGameListener {
        void onGameEvent(String event);
    }

    public static void setUnityGameListener(UnityGameListener listener) {
        sUnityGameListener = listener;
    }
}
