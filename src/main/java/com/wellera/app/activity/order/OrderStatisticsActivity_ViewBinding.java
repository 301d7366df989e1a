/*
 * Binds OrderStatisticsActivity's list field to its view by id, and clears it on unbind.
 */
package com.wellera.app.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderStatisticsActivity_ViewBinding implements Unbinder {
  private OrderStatisticsActivity target;

  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target, View source) {
    this.target = target;

    // This throws if rv_order_statistics is absent or is not a RecyclerView.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order_statistics, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderStatisticsActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
