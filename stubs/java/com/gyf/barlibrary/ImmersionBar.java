// Stand-in for ImmersionBar (com.gyf.barlibrary): colours the status bar and sets dark icons; a
// screen without an action bar is laid out under the status bar, with its content padded below it
// (fitsSystemWindows) or its title view pushed down by the bar's height.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** Offsets already added to a view, so a second init replaces rather than adds to them. */
    private static final Map<View, Integer> PADDED = new WeakHashMap<>();
    private static final Map<View, Integer> MARGINED = new WeakHashMap<>();

    private Activity activity;
    private int statusBarColor = Color.BLACK;
    private float barAlpha;
    private boolean darkFont;
    private float darkAlpha;
    private boolean keyboardEnable;
    private boolean fullScreen;
    private Boolean fitsSystemWindows;
    private View titleBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** Share of black blended into the bar colour. */
    public ImmersionBar barAlpha(float alpha) {
        barAlpha = alpha;
        return this;
    }

    /** A colour resource. */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** Dark icons; where the system cannot draw them the bar is darkened by alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        darkAlpha = alpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar fullScreen(boolean enable) {
        fullScreen = enable;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        titleBar = view;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A screen with an action bar keeps its content below the bars.
        boolean actionBar = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null;
        int flags = actionBar ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        float alpha = barAlpha;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont) {
            alpha = Math.max(alpha, darkAlpha);
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // This stub calls setStatusBarColor at every API level. On KitKat the library instead sets
        // a translucent status bar and lays its own coloured view beneath it.
        window.setStatusBarColor(blendBlack(statusBarColor, alpha));
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        int barHeight = statusBarHeight();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (fitsSystemWindows != null && !actionBar && content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            int add = fitsSystemWindows ? barHeight : 0;
            int top = root.getPaddingTop() - get(PADDED, root) + add;
            root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), root.getPaddingBottom());
            PADDED.put(root, add);
        }
        if (titleBar != null && titleBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
            lp.topMargin += barHeight - get(MARGINED, titleBar);
            titleBar.setLayoutParams(lp);
            MARGINED.put(titleBar, barHeight);
        }
    }

    public void destroy() {
        activity = null;
        titleBar = null;
    }

    private static int get(Map<View, Integer> map, View view) {
        Integer v = map.get(view);
        return v == null ? 0 : v;
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int blendBlack(int color, float alpha) {
        if (alpha <= 0) {
            return color;
        }
        float keep = 1 - alpha;
        int a = Math.max(Color.alpha(color), (int) (255 * alpha));
        return Color.argb(a, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
