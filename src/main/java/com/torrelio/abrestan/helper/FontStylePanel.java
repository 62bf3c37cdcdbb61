/*
 * Builds a new Bundle of constant font values on each call, so a caller may change the returned
 * bundle without affecting later calls.
 */
package com.torrelio.abrestan.helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Font settings for text printed on the POS printer, under the keys PrintOnPosActivity reads.
 */
public class FontStylePanel {

    private final Activity activity;

    public FontStylePanel(Activity activity) {
        this.activity = activity;
    }

    public Bundle getFontInfo() {
        Bundle fontInfo = new Bundle();
        // These key strings must match exactly what the printing screen looks up.
        fontInfo.putInt("font-size", 24);
        fontInfo.putInt("font-style", 0);
        fontInfo.putString("font-name", "simsun");
        return fontInfo;
    }
}
