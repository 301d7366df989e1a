/*
 * Binds the rv_delivery view of a DeliveryDetailActivity into its rvDelivery field as an
 * XRecyclerView, and nulls that field again on unbind. The one-argument constructor searches from
 * the activity window's decor view.
 */
package com.wellera.app.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {

    private DeliveryDetailActivity target;

    public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target, View source) {
        this.target = target;

        target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        DeliveryDetailActivity target = this.target;
        // Clearing target before the field means a second unbind finds null and throws, so each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDelivery = null;
    }
}
