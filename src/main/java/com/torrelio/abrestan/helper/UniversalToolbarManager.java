/*
 * Holds the toolbar view passed to its constructor; its init method has an empty body.
 */
package com.torrelio.abrestan.helper;

import android.view.View;
import android.widget.ImageView;

public class UniversalToolbarManager {

    private View viewToolbar;
    private ImageView hamburger;

    public UniversalToolbarManager(View viewToolbar) {
        this.viewToolbar = viewToolbar;

    }

    public void init() {
    }


}
