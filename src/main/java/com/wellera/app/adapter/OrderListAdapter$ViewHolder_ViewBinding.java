/*
 * Looks up an OrderListAdapter row's views by id, including the ViewGroup around the amounts and
 * the nested product RecyclerView, and stores them in the ViewHolder; unbind clears them.
 */
package com.wellera.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  /**
   * Must run before the ViewHolder constructor body reads rvProduct and btnDelete, since that body
   * uses these fields.
   */
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The field and id names differ here: tvStatus is found under tv_order_status.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // hold a ViewGroup here and a RecyclerView at rv_product.
    target.groupPayAmount = Utils.findRequiredViewAsType(source, R.id.group_pay_amount, "field 'groupPayAmount'", ViewGroup.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'tvCreditAmount'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvStatus = null;
    target.groupPayAmount = null;
    target.tvOrderAmount = null;
    target.tvCreditAmount = null;
    target.rvProduct = null;
    target.btnDelete = null;
    target.btnPay = null;
  }
}
