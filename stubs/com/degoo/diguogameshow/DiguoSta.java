// Stand-in for the game-show SDK's network statistics: the service calls the kept listener.
package com.degoo.diguogameshow;

public class DiguoSta {
    public static DiguoStaListener sListener;

    public static void setListener(DiguoStaListener listener) {
        sListener = listener;
    }
}
