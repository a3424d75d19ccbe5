// Stand-in for the game-show SDK's update config callback.
package com.degoo.diguogameshow;

public interface RemoteConfigListener {
    void onStart(boolean success);
}
