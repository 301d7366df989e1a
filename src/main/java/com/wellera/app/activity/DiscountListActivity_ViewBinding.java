/*
 * Binds DiscountListActivity's tab strip, code field and pager, and sends clicks on the exchange
 * button to its onClick. unbind detaches the listener and clears those fields. Every lookup is
 * required, so a layout missing any of these ids fails at construction.
 */
package com.wellera.app.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DiscountListActivity_ViewBinding implements Unbinder {
    private DiscountListActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity has no field for this button.
     */
    private View btnExchangeView;

    public DiscountListActivity_ViewBinding(DiscountListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscountListActivity_ViewBinding(final DiscountListActivity target, View source) {
        this.target = target;

        View view;
        target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_status, "field 'tlOrder'", TabLayout.class);
        target.etDiscountCode = Utils.findRequiredViewAsType(source, R.id.et_discount_code, "field 'etDiscountCode'", EditText.class);
        target.vpDiscount = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'vpDiscount'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onClick'");
        btnExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountListActivity target = this.target;
        // Nulling the target first makes a repeated unbind throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlOrder = null;
        target.etDiscountCode = null;
        target.vpDiscount = null;

        btnExchangeView.setOnClickListener(null);
        btnExchangeView = null;
    }
}
