package com.wellera.app.view;

import android.support.design.widget.AppBarLayout;

/**
 * Reports how far the home header has scrolled as a fraction of fadeHeight: 0 fully shown, 1 once
 * the header has scrolled up by fadeHeight or more.
 */
public abstract class HomeAppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERMEDIATE
    }

    private final int fadeHeight;

    public HomeAppBarStateListener(int fadeHeight) {
        this.fadeHeight = fadeHeight;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        float percent = fadeHeight <= 0 ? (offset > 0 ? 1f : 0f) : Math.min(1f, offset / (float) fadeHeight);
        CollapsingToolbarLayoutState state = percent == 0f ? CollapsingToolbarLayoutState.EXPANDED
                : percent >= 1f ? CollapsingToolbarLayoutState.COLLAPSED : CollapsingToolbarLayoutState.INTERMEDIATE;
        onStateChanged(appBarLayout, state, percent);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, CollapsingToolbarLayoutState state, float percent);
}
