/*
 * Converts between pixels and density-independent pixels using the context's display metrics.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenCalculator {

    private Context mContext;

    public ScreenCalculator(Context context) {
        this.mContext = context;
    }

    public int calcScreenWidthPx(int marginDpx) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float densityDpi = displayMetrics.density;
        // Subtracts the margin on both sides: 1080 px wide at density 2.75 with 16 dp margins
        // gives 1080 - 88 = 992.
        return displayMetrics.widthPixels - (int) ((2 * (marginDpx)) * densityDpi);
    }

    public int convertPxToDp(int px) {
        // The result is truncated: at 440 dpi, 88 px gives 88 * 160 / 440 = 32 dp, and
        // convertDpToPx reverses this.
        return (int) ((float) (px) * DisplayMetrics.DENSITY_DEFAULT / mContext.getResources().getDisplayMetrics().densityDpi);
    }

    public int convertDpToPx(int dp) {
        return (int) ((float) (dp) * mContext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
