/*
 * Binds ShoppingCartActivity's views with ButterKnife: the constructor finds the required list
 * view for rvShopping and gives btn_buy a debouncing listener that calls onClick, and unbind
 * reverses both. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. Unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.wellera.app.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View viewBtnBuy;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if rv_shopping is missing or of another type.
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopping = null;

    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
