/*
 * Binds PayActivity's views by id from a root view into its rvPay, tvTotal and tvFee fields, and
 * sends btn_pay clicks, debounced, to its onClick. The button is kept so that unbind, which may
 * run only once, can detach it.
 */
package com.wellera.app.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View btnPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // The search root is the window's decor view, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", XRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // The pay button is looked up only to attach the listener, and no activity field receives it.
    View view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPay = null;
    target.tvTotal = null;
    target.tvFee = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
