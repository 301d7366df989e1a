// Stand-in for WeSwipe's WeSwipeHelper: a horizontal drag on a row whose holder is a
// SwipeLayoutTypeCallBack slides its needSwipeLayout() left by up to getSwipeWidth(), revealing
// what lies beneath; released past half it stays open. A touch on another row, a scroll or the
// row being recycled closes it.
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }

    private final int slop;
    private SwipeLayoutTypeCallBack open, touched;
    private float downX, downY, startX;
    private boolean dragging;

    WeSwipeHelper(RecyclerView recyclerView) {
        slop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeOpen();
                }
            }
        });
        recyclerView.setRecyclerListener(holder -> {
            if (holder instanceof SwipeLayoutTypeCallBack) {
                ((SwipeLayoutTypeCallBack) holder).needSwipeLayout().setTranslationX(0);
                if (holder == open) {
                    open = null;
                }
            }
        });
    }

    private void closeOpen() {
        if (open != null) {
            open.needSwipeLayout().setTranslationX(0);
            open = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                touched = holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                if (open != null && open != touched) {
                    // This touch only closes the open row.
                    closeOpen();
                    touched = null;
                    return true;
                }
                startX = touched == null ? 0 : touched.needSwipeLayout().getTranslationX();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                if (touched != null && !dragging && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!dragging || touched == null) {
            return;
        }
        View row = touched.needSwipeLayout();
        float width = touched.getSwipeWidth();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            row.setTranslationX(Math.max(-width, Math.min(0, startX + e.getX() - downX)));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean stayOpen = -row.getTranslationX() > width / 2;
            row.setTranslationX(stayOpen ? -width : 0);
            open = stayOpen ? touched : null;
            dragging = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
