/*
 * Binds a ShoppingCartAdapter.ViewHolder's order-type label and product list by id. It wires the
 * label's clicks to the holder's onClick through a DebouncingOnClickListener. unbind clears the
 * fields and detaches that listener, and throws if called twice.
 */
package com.wellera.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ViewHolder target;

  private View btnOrderTypeView;

  public ShoppingCartAdapter$ViewHolder_ViewBinding(ShoppingCartAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'btnOrderType' and method 'onClick'");
    target.btnOrderType = Utils.castView(view, R.id.tv_order_type, "field 'btnOrderType'", TextView.class);
    // The label view is kept so unbind can remove its click listener later.
    btnOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOrderType = null;
    target.rvProduct = null;

    // Detaching the listener drops its reference to the holder.
    btnOrderTypeView.setOnClickListener(null);
    btnOrderTypeView = null;
  }
}
