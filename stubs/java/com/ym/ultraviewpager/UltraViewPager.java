// Stand-in for the com.ym.ultraviewpager fork of UltraViewPager: the app uses nothing beyond the
// served com.tmall.ultraviewpager.UltraViewPager, so this only gives it the fork's name.
package com.ym.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;

public class UltraViewPager extends com.tmall.ultraviewpager.UltraViewPager {

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
