/*
 * Binds the rv_delivery view of a DeliveryListActivity into its rvDelivery field as a plain
 * RecyclerView, and nulls that field on unbind; with no root given, lookup starts at the window's
 * decor view.
 */
package com.wellera.app.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DeliveryListActivity_ViewBinding implements Unbinder {

    private DeliveryListActivity target;

    public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryListActivity_ViewBinding(DeliveryListActivity target, View source) {
        this.target = target;

        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeliveryListActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDelivery = null;
    }
}
