/*
 * Fills the six view fields of a DeliveryInfoAdapter.ViewHolder from its item layout, and clears
 * them again on unbind. The constructor looks up each view by id in source and stores it on
 * target. unbind nulls the same fields and drops target, so it may run only once.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DeliveryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryInfoAdapter.ViewHolder target;

  public DeliveryInfoAdapter$ViewHolder_ViewBinding(DeliveryInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and the error names the quoted
    // field.
    target.vTop = Utils.findRequiredView(source, R.id.line_top, "field 'vTop'");
    target.vTime = Utils.findRequiredView(source, R.id.iv_time, "field 'vTime'");
    target.vBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'vBottom'");
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The AsType variant also casts the view, and it fails if the view is not a TextView.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.vTime = null;
    target.vBottom = null;
    target.vDivider = null;
    target.tvContext = null;
    target.tvTime = null;
  }
}
