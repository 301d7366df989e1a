/*
 * Binds OrderListActivity's tab layout, keyword field and pager to its fields with ButterKnife,
 * and sends search-button clicks to the activity's onClick after debouncing them. unbind, which
 * may run once, nulls those fields and detaches the listener.
 */
package com.wellera.app.activity.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept only so unbind can detach the search button's listener, since the button has no field in
   * the activity.
   */
  private View btnSearchView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_order_filter, "field 'etKeyword'", EditText.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    // These clicks pass through both this debouncing listener and the SingleClickAspect wrapped
    // around onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.etKeyword = null;
    target.vpOrder = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
