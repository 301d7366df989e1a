/*
 * Connects the five view fields of NewOrderActivity to their layout ids and routes clicks on
 * btn_search to target.onClick through a DebouncingOnClickListener. unbind nulls those fields and
 * detaches the click listener. The two-argument constructor accepts any root view, while the
 * one-argument form searches from the activity window's decor view.
 */
package com.wellera.app.activity.order;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class NewOrderActivity_ViewBinding implements Unbinder {

    private NewOrderActivity target;
    /**
     * Kept so unbind can remove the click listener from the button.
     */
    private View btnSearchView;

    public NewOrderActivity_ViewBinding(NewOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
        this.target = target;

        target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
        target.etTitleFilterName = Utils.findRequiredViewAsType(source, R.id.et_title_product_name, "field 'etTitleFilterName'", EditText.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.etFilterName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etFilterName'", EditText.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", XRecyclerView.class);
        View view;
        // The description string names the bound method, so a missing btn_search reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewOrderActivity target = this.target;
        // target is nulled first, so a second unbind throws before it reaches btnSearchView, which
        // was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgTitle = null;
        target.etTitleFilterName = null;
        target.appBar = null;
        target.etFilterName = null;
        target.rvProduct = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
