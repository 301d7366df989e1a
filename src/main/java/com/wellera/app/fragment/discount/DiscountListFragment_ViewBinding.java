/*
 * Connects DiscountListFragment's rvDiscount field to the XRecyclerView with id rv_discount inside
 * the given root view. findRequiredViewAsType fails at once if that view is missing or has the
 * wrong type. unbind clears the field and the stored target.
 */
package com.wellera.app.fragment.discount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class DiscountListFragment_ViewBinding implements Unbinder {

    private DiscountListFragment target;

    public DiscountListFragment_ViewBinding(DiscountListFragment target, View source) {
        this.target = target;

        target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscountListFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDiscount = null;
    }
}
