// Stand-in for the game-show SDK's app config callback.
package com.degoo.diguogameshow;

public interface AppConfigListener {
    void onCacheAppConfig(boolean success);
}
