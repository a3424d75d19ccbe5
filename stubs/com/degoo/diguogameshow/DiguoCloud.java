// Stand-in for the game-show SDK's cloud save: the server is not here; the service calls the kept listener.
package com.degoo.diguogameshow;

public class DiguoCloud {
    public static DiguoCloudListener sListener;

    public static void setListener(DiguoCloudListener listener) {
        sListener = listener;
    }
}
