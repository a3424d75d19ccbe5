// Stand-in for the ad mediation's banner view: no ad network is here, so the size is logged.
package com.ixnotia.admediation;

import android.graphics.Point;
import android.util.Log;

public class DGAdBannerView {
    public static void setBannerSize(Point size) {
        Log.i("DGAdBannerView", "setBannerSize(" + size.x + ", " + size.y + ")");
    }
}
