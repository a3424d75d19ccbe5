// Stand-in for the game-show SDK's network statistics callbacks.
package com.degoo.diguogameshow;

public interface DiguoStaListener {
    void onNetworkInfo(String netInfo);

    void onIP(String ip, String cc, boolean succeed);
}
