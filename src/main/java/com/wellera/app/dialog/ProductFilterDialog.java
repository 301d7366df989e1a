/*
 * Popup window showing a filter list and three filter icons, inflated from a layout at the
 * caller's width. Touches outside the popup close it, and so does a click on the translucent view
 * inside it, which goes through a DismissClickListener.
 */
package com.wellera.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.wellera.app.R;

public class ProductFilterDialog extends PopupWindow {

    private RecyclerView rvFilter;
    private ImageView ivFilter1;
    private ImageView ivFilter2;
    private ImageView ivFilter3;

    public ProductFilterDialog(Context context, int width) {
        // Height follows the inflated content, and the width comes from the caller in pixels.
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_filter, null);
        initView(view);
        setContentView(view);
        setOutsideTouchable(true);
        // Focusable lets the popup receive key events such as back, which closes it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View view) {
        rvFilter = view.findViewById(R.id.rv_filter);
        ivFilter1 = view.findViewById(R.id.iv_filter1);
        ivFilter2 = view.findViewById(R.id.iv_filter2);
        ivFilter3 = view.findViewById(R.id.iv_filter3);

        view.findViewById(R.id.translute_view).setOnClickListener(new DismissClickListener(this));
    }
}
