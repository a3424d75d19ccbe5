// Stand-in for the game-show SDK's ad-id callback.
package com.degoo.diguogameshow;

public interface FGOnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
