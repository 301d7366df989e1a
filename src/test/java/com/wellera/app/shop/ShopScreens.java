package com.wellera.app.shop;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.wellera.app.StandIn;
import com.wellera.app.net.ViivaUser;

import java.io.IOException;

/** Test helper for the shop screens: finding what a list shows, tapping it, following a start. */
final class ShopScreens {

    private ShopScreens() {
    }

    /** A fresh stand-in server with 10001 signed in. */
    static void restart() throws Exception {
        StandIn.restart();
        StandIn.signIn("10001", "123456");
    }

    /** The row at an adapter position of a list, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StandIn.await(() -> true);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The TextView showing exactly this text in a list (or a nested list of its rows), or null. */
    static TextView text(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView view = row == null ? null : find(row, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The list cell (the child of the nearest list) showing this text. */
    static View cell(RecyclerView list, String text) {
        View view = text(list, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view and lets the app handle it (the click guards reset on the next frames). */
    static void tap(View view) {
        view.performClick();
        StandIn.await(() -> true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Drags a finger over the view from one height to another, and lets go. */
    static void drag(View view, int fromY, int toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** The data of a call to the stand-in server as the signed-in member, failing on an error. */
    static JsonElement call(String method, String path, String json) throws IOException {
        return StandIn.data(method, path, ViivaUser.getInstance().getUserToken(), json);
    }
}
