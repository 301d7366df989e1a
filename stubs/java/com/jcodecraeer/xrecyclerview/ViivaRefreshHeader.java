// The app's pull-to-refresh header, kept beside the XRecyclerView stand-in: grows as the list is
// pulled down, offers refresh past its full height and spins while refreshing.
package com.jcodecraeer.xrecyclerview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViivaRefreshHeader extends LinearLayout {

    /** ARROW: an arrow that flips once the pull is far enough; ROTATE: an icon turning with the pull. */
    public enum RefreshType { ARROW, ROTATE }

    static final int STATE_NORMAL = 0, STATE_RELEASE = 1, STATE_REFRESHING = 2, STATE_DONE = 3;

    private final int contentHeight;
    private final TextView icon;
    private final TextView status;
    private final ObjectAnimator spin;
    private RefreshType type = RefreshType.ARROW;
    private int state = -1;
    private ValueAnimator heightAnimator;

    public ViivaRefreshHeader(Context context) {
        super(context);
        contentHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        icon = new TextView(context);
        icon.setTextSize(20);
        icon.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(contentHeight / 2, contentHeight));
        status = new TextView(context);
        status.setGravity(Gravity.CENTER_VERTICAL);
        addView(status, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, contentHeight));
        spin = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f);
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setRefreshType(RefreshType type) {
        this.type = type;
        int s = state;
        state = -1;
        setState(s);
    }

    void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        spin.cancel();
        icon.setRotation(0);
        icon.setText(type == RefreshType.ARROW && newState < STATE_REFRESHING ? "\u2193" : "\u27F3");
        switch (newState) {
            case STATE_RELEASE:
                status.setText("释放立即刷新");
                if (type == RefreshType.ARROW) {
                    icon.setRotation(180);
                }
                break;
            case STATE_REFRESHING:
                status.setText("正在刷新...");
                spin.start();
                break;
            case STATE_DONE:
                status.setText("刷新完成");
                break;
            default:
                status.setText("下拉刷新");
        }
    }

    boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Follows a pull of delta pixels (negative pushes the header back). */
    void onMove(float delta) {
        if (getVisibleHeight() <= 0 && delta <= 0) {
            return;
        }
        setVisibleHeight(getVisibleHeight() + (int) delta);
        if (state < STATE_REFRESHING) {
            setState(getVisibleHeight() > contentHeight ? STATE_RELEASE : STATE_NORMAL);
            if (type == RefreshType.ROTATE) {
                icon.setRotation(getVisibleHeight() * 2f);
            }
        }
    }

    /** Ends a pull: returns true when it starts a refresh. */
    boolean releaseAction() {
        if (getVisibleHeight() == 0) {
            return false;
        }
        boolean start = state == STATE_RELEASE;
        if (start) {
            setState(STATE_REFRESHING);
        }
        animateTo(state == STATE_REFRESHING ? contentHeight : 0, null);
        return start;
    }

    void startRefreshing() {
        setState(STATE_REFRESHING);
        animateTo(contentHeight, null);
    }

    void refreshComplete() {
        if (state == STATE_NORMAL) {
            return;
        }
        setState(STATE_DONE);
        animateTo(0, () -> setState(STATE_NORMAL));
    }

    private void animateTo(int height, Runnable end) {
        if (heightAnimator != null) {
            heightAnimator.removeAllListeners();
            heightAnimator.cancel();
        }
        heightAnimator = ValueAnimator.ofInt(getVisibleHeight(), height).setDuration(300);
        heightAnimator.addUpdateListener(a -> setVisibleHeight((Integer) a.getAnimatedValue()));
        if (end != null) {
            heightAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        heightAnimator.start();
    }
}
