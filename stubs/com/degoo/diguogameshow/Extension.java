// Stand-in for the game-show SDK's extension hook: the SDK calls the kept listener to open a download.
package com.degoo.diguogameshow;

public class Extension {
    public static ExtensionListener sListener;

    public static void setListener(ExtensionListener listener) {
        sListener = listener;
    }
}
