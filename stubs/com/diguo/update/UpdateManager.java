// Stand-in for the SDK's app updater: the update server is not here, so the start is logged.
package com.diguo.update;

import android.content.Context;
import android.util.Log;

public class UpdateManager {
    private final String url;
    private final String version;
    private final boolean mandatory;
    private final int extra;

    private UpdateManager(String url, String version, boolean mandatory, int extra) {
        this.url = url;
        this.version = version;
        this.mandatory = mandatory;
        this.extra = extra;
    }

    public static UpdateManager getInstance(Context context, String url, String version, boolean mandatory, int extra) {
        return new UpdateManager(url, version, mandatory, extra);
    }

    public void start() {
        Log.i("UpdateManager", "start(" + url + ", " + version + ", " + mandatory + ", " + extra + ")");
    }
}
