/*
 * Connects OrderListSearchActivity's keyword field and order list to their views by id, and routes
 * taps on the search button to its onClick. unbind clears these fields and the button listener,
 * and may be called only once.
 */
package com.wellera.app.activity.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class OrderListSearchActivity_ViewBinding implements Unbinder {
  private OrderListSearchActivity target;

  private View btnSearchView;

  /**
   * With no explicit root, the window's decor view is used to find every view.
   */
  public OrderListSearchActivity_ViewBinding(OrderListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListSearchActivity_ViewBinding(final OrderListSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_order_filter, "field 'etKeyword'", EditText.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword = null;
    target.rvOrder = null;

    // The button reference is kept only so its listener can be removed here.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
