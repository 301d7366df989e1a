/*
 * Looks up the six views of an OrderProductAdapter.ViewHolder in a row view and nulls them again
 * on unbind. The constructor does every lookup at once, and target doubles as the bound flag, so
 * unbind works only once per instance.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ViewHolder target;

  public OrderProductAdapter$ViewHolder_ViewBinding(OrderProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another type, naming the quoted
    // field in the message, so a layout missing any of these ids fails when the holder is created.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvPV = Utils.findRequiredViewAsType(source, R.id.tv_product_pv, "field 'tvPV'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvNum'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderProductAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvPV = null;
    target.tvOriginPrice = null;
    target.tvNum = null;
    target.ivProduct = null;
  }
}
