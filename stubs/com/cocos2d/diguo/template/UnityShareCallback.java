// Stand-in for the game framework's share result callback.
package com.cocos2d.diguo.template;

public interface UnityShareCallback {
    void onUnityShareResult(boolean result);
}
