package com.wellera.app.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellera.app.R;
import com.wellera.app.StandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper for the money screens: open, follow and close screens, type, click, pay, read what
 * is shown, and ask the server for a member's balance.
 */
final class Screens {

    private Screens() {
    }

    /** Signs the member in and opens the screen. */
    static <T extends Activity> T open(String userCode, Class<T> screen) throws IOException {
        StandIn.signIn(userCode, "123456");
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits for the child to close and hands its result to the parent. */
    static void returnResult(Activity parent, Activity child) {
        StandIn.await(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        StandIn.await(() -> true);
    }

    /** Clicks, then lets the clock pass the single-click interval. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the password into the pay dialog and confirms it. */
    static void pay(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pswText)).setText(password);
        click(dialog.findViewById(R.id.tv_pay_done));
    }

    /** Opens the field's picker (tapping again while its options load) and submits the current pick. */
    static void pick(View field, String submit) {
        StandIn.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
            click(field);
            return false;
        });
        click(StandIn.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), submit));
    }

    /** The first shown view with the id in the windows (screens, dialogs, popups), newest first. */
    static View window(int id) {
        View[] found = new View[1];
        StandIn.await(() -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            found[0] = null;
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                View view = roots.get(i).findViewById(id);
                found[0] = view != null && view.isShown() ? view : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Presses the confirm button of the message popup and returns its message. */
    static String confirm() {
        View sure = window(R.id.btn_sure);
        String message = ((TextView) sure.getRootView().findViewById(R.id.tv_content)).getText().toString();
        click(sure);
        return message;
    }

    /** The texts of the shown text views under root, each followed by "|". */
    static String shown(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Clicks the shown row of the list whose text holds the given text. */
    static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shown(row).contains(text)) {
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                StandIn.await(() -> true);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + shown(list));
    }

    /** A member's balance as the server holds it, from the given balance endpoint. */
    static String balance(String userCode, String path) throws IOException {
        String token = StandIn.call("POST", "nulife/login", null,
                "{\"userName\":\"" + userCode + "\",\"password\":\"123456\"}").get("token").getAsString();
        JsonObject data = StandIn.call("GET", path, token, null);
        return (data.has("productPointBalance") ? data.getAsJsonObject("productPointBalance") : data)
                .get("balance").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }
}
