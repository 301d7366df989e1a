/*
 * Bottom-anchored popup listing label and content pairs under a title. create measures the display
 * and builds the popup at full width and two thirds of the display height. show dims the activity
 * window to 20% opacity before showing the popup, and the dismiss listener restores full opacity.
 * show and dismiss therefore work as a pair on the shared activity window attributes.
 */
package com.wellera.app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellera.app.R;
import com.wellera.app.adapter.ProductInfoAdapter;

import java.util.List;

public class ProductInfoDialog extends PopupWindow {

    private Activity mActivity;

    public static ProductInfoDialog create(Activity activity, String title, List<String> labels, List<String> contents) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // Example: a display 1920 pixels tall gives 1920 / 3 * 2 = 1280 pixels, and the float math
        // truncates only once, at the end.
        int height = (int) ((float) point.y / 3.0f * 2.0f);

        return new ProductInfoDialog(activity, ViewGroup.LayoutParams.MATCH_PARENT, height, title, labels, contents);
    }

    private ProductInfoDialog(Activity activity, int width, int height, String title, List<String> labels, List<String> contents) {
        super(width, height);
        this.mActivity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_product_info, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pop_animation);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        RecyclerView rvInfo = view.findViewById(R.id.rv_info);
        rvInfo.setLayoutManager(new LinearLayoutManager(activity));

        ProductInfoAdapter infoAdapter = new ProductInfoAdapter(activity, labels, contents);
        rvInfo.setAdapter(infoAdapter);
        // Runs on any dismissal, including outside touches, so the dim applied in show is undone
        // either way.
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                mActivity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * The view only supplies the window to attach to; Gravity.BOTTOM with zero offsets places the
     * popup at the bottom edge of the screen.
     */
    public void show(View view) {
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = 0.2f;
        mActivity.getWindow().setAttributes(layoutParams);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
