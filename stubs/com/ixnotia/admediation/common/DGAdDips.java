// Stand-in for the ad mediation's dip helper: the screen width in dips, from the display metrics.
package com.ixnotia.admediation.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class DGAdDips {
    public static int screenWidthAsIntDips(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
