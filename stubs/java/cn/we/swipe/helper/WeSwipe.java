// Stand-in for WeSwipe's WeSwipe: attaches swipe-to-reveal (WeSwipeHelper) to a RecyclerView.
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;

public class WeSwipe {

    private WeSwipe() {
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        new WeSwipeHelper(recyclerView);
        return new WeSwipe();
    }

    /** The menu-follows-row and menu-under-row types both move the row's needSwipeLayout() here. */
    public WeSwipe setType(int type) {
        return this;
    }
}
