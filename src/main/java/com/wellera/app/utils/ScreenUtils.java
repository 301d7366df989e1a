/*
 * Reads the display width from the system Resources, so no Context is needed.
 */
package com.wellera.app.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Display width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
