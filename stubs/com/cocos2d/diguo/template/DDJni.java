// Stand-in for the native library's test switches: a comma list in the system property "ddjni.test".
package com.cocos2d.diguo.template;

import java.util.Arrays;

public class DDJni {
    public static boolean isTestOn(String name) {
        return Arrays.asList(System.getProperty("ddjni.test", "").split(",")).contains(name);
    }
}
