/*
 * Looks up the eight views of an OrderStatisticsAdapter.ViewHolder, seven TextViews and one
 * RecyclerView, in a row view, and nulls them again on unbind. All lookups happen in the
 * constructor, and target acts as the bound flag, so unbind may be called only once.
 */
package com.wellera.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStatisticsAdapter.ViewHolder target;

  public OrderStatisticsAdapter$ViewHolder_ViewBinding(OrderStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, with the quoted
    // field name in the message, so a layout missing any of these ids fails at holder creation.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPV = Utils.findRequiredViewAsType(source, R.id.tv_order_pv, "field 'tvPV'", TextView.class);
    target.tvVerifyDate = Utils.findRequiredViewAsType(source, R.id.tv_verify_date, "field 'tvVerifyDate'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_order_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind reaches the null check and throws.
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvOrderAmount = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.tvPV = null;
    target.tvVerifyDate = null;
    target.rvProduct = null;
  }
}
