// Stand-in for the game-show SDK's update config: the server is not here, so start() reads the config that
// AppConfig reads, and each getter reads the key named after it.
package com.degoo.diguogameshow;

public class RemoteConfig {
    public static RemoteConfigListener sListener;

    public static void setListener(RemoteConfigListener listener) {
        sListener = listener;
    }

    public static void start() {
        sListener.onStart(AppConfig.cached() != null);
    }

    public static boolean isShow() {
        return AppConfig.getGameFunctionSettingBool("isShow", false);
    }

    public static boolean needUpdate() {
        return AppConfig.getGameFunctionSettingBool("needUpdate", false);
    }

    public static boolean isMandatory() {
        return AppConfig.getGameFunctionSettingBool("isMandatory", false);
    }

    public static String getLastestUrl() {
        return AppConfig.getGameFunctionSettingString("lastestUrl", "");
    }

    public static String getLastestVersion() {
        return AppConfig.getGameFunctionSettingString("lastestVersion", "");
    }
}
