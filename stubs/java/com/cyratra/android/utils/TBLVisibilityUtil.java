// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// size conversions for the SDK's views.
package com.cyratra.android.utils;

import android.content.Context;

public class TBLVisibilityUtil {

    /**
     * Converts a size in dp to pixels of this screen.
     */
    public static float convertDpToCssPixel(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
