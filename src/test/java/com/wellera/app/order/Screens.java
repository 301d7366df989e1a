package com.wellera.app.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellera.app.R;
import com.wellera.app.StandIn;
import com.wellera.app.activity.MainActivityNew;
import com.wellera.app.activity.order.OrderListActivity;
import com.wellera.app.net.ViivaUser;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helper: goes from screen to screen as a user does. */
final class Screens {

    private Screens() {
    }

    /** A fresh server with the member signed in, and no screen of an earlier test on the bus. */
    static void start(String userCode) throws Exception {
        StandIn.restart();
        StandIn.signIn(userCode, "123456");
    }

    /** The data of the signed-in member's direct call to the server (any kind of data). */
    static JsonElement call(String method, String path, String json) throws IOException {
        return StandIn.data(method, path, ViivaUser.getInstance().getUserToken(), json);
    }

    /** An unpaid order of the signed-in member for qty of the product, made through the cart. */
    static JsonObject order(String pttId, int qty, long fabId) throws IOException {
        call("POST", "nulife/shoppingcart/addToCart", "{\"productId\":\"" + pttId + "\",\"qty\":\"" + qty + "\"}");
        return call("POST", "nulife/order/addJpoMemberOrder", "{\"fabId\":\"" + fabId + "\",\"idCardId\":\"IC1\"}")
                .getAsJsonObject().getAsJsonArray("success").get(0).getAsJsonObject();
    }

    /** The list of the order screen's tab, picked as a user does. */
    static RecyclerView tab(OrderListActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tl_order)).getTabAt(index).select();
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.vp_order)).getAdapter()).getItem(index);
        StandIn.await(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rv_order);
    }

    /** The row of a list that shows this text, once shown (scrolling the list to it). */
    static View row(RecyclerView list, String text) {
        int[] next = {0};
        StandIn.await(() -> {
            if (StandIn.withText(list, text) != null) {
                return true;
            }
            list.scrollToPosition(next[0]++ % Math.max(1, list.getAdapter().getItemCount()));
            return false;
        });
        View view = StandIn.withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The main screen's Mine tab: taps its button and returns the screen that opens. */
    static <T extends Activity> T fromMine(int button, Class<T> screen) {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        click(main.findViewById(R.id.btn_mine));
        click(main.findViewById(button));
        return StandIn.next(main, screen);
    }

    /** Hands the finished screen's result to the one that started it. */
    static void back(Activity from, Activity to) {
        StandIn.await(from::isFinishing);
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        StandIn.await(() -> true);
    }

    /** Taps a view, past the single-click interval of the last tap. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        StandIn.await(() -> true);
    }

    /** Taps the row of a list once it is shown (position counts a list's refresh header). */
    static void clickRow(RecyclerView list, int position) {
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The window shown on top: a dialog or a popup. */
    static View top() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
