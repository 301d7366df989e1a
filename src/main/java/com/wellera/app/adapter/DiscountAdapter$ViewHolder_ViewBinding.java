/*
 * Binds the eight view fields of a DiscountAdapter.ViewHolder from a voucher cell layout and
 * releases them on unbind. The constructor resolves each id in source and casts to TextView or
 * ImageView where the field needs it. unbind nulls every field and the target reference.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountAdapter.ViewHolder target;

  public DiscountAdapter$ViewHolder_ViewBinding(DiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivAmount and dashLine are taken as plain View, so no cast happens. A missing id still
    // throws, and the message carries the quoted field name.
    target.ivAmount = Utils.findRequiredView(source, R.id.ivAmount, "field 'ivAmount'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_discount_code, "field 'tvCode'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAmount = null;
    target.tvAmount = null;
    target.tvTitle = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.dashLine = null;
    target.tvCode = null;
    target.ivStatus = null;
  }
}
