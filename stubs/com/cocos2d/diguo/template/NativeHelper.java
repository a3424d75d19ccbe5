// Stand-in for the game framework's native-ad helper: only the animation type that callers pass.
package com.cocos2d.diguo.template;

public class NativeHelper {
    public enum NativeAnimation {
        NONE
    }
}
