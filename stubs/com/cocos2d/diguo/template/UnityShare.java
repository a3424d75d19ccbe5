// Stand-in for the game framework's share bridge: the share service calls the kept callback.
package com.cocos2d.diguo.template;

public class UnityShare {
    public static UnityShareCallback sUnityShareCallback;
}
