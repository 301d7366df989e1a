/*
 * Connects ShoppingCartFragment's views and its buy-button click when bound, and undoes both on
 * unbind.
 */
package com.wellera.app.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  private View btnBuyView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button; the description names the field and the method in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = view;
    btnBuyView = view;
    // The debounced listener forwards to onClick, which then passes through the single-click
    // aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuy = null;
    target.rvShopping = null;

    // btnBuyView keeps the button reachable after the target's fields are cleared, so its listener
    // can still be removed.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
