// Stand-in for the SDK's APK download manager: the download service is not here, so each call is logged.
package com.diguo.support;

import android.content.Context;
import android.util.Log;

public class DGApkManager {
    private static final String TAG = "DGApkManager";
    private static final DGApkManager INSTANCE = new DGApkManager();

    public static DGApkManager getInstance(Context context) {
        return INSTANCE;
    }

    public void removeByExpires(long expiresMs) {
        Log.i(TAG, "removeByExpires(" + expiresMs + ")");
    }

    public void removePackage() {
        Log.i(TAG, "removePackage()");
    }

    public void addDownload(DGDownloadInfo info, boolean notify) {
        Log.i(TAG, "addDownload(" + info.url + ", " + info.title + ", " + info.bundleId + ", " + notify + ")");
    }
}
