// Stand-in for what the game-show SDK's device helper asks of the app.
package com.degoo.diguogameshow;

public interface FGHelperDelegate {
    String getAdjustId();

    void runOnGameThread(Runnable run);
}
