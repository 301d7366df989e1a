// Stand-in for XRecyclerView's AppBarStateChangeListener (com.jcodecraeer:xrecyclerview): reports
// when an AppBarLayout becomes expanded, collapsed or sits in between.
package com.jcodecraeer.xrecyclerview;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Null at first, so an opening IDLE is reported; the library starts IDLE.
     */
    private State current;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State state = offset == 0 ? State.EXPANDED
                : Math.abs(offset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
