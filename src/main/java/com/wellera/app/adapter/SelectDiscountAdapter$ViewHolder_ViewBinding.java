/*
 * Binds a SelectDiscountAdapter.ViewHolder's six view fields to views found by id in the row's
 * source view. A lookup fails with the quoted field name if the view is missing or of the wrong
 * type. unbind clears those fields and the held target.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class SelectDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountAdapter.ViewHolder target;

  public SelectDiscountAdapter$ViewHolder_ViewBinding(SelectDiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivAmount is declared as a plain View, so no cast type is passed.
    target.ivAmount = Utils.findRequiredView(source, R.id.ivAmount, "field 'ivAmount'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'tvTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectDiscountAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAmount = null;
    target.tvAmount = null;
    target.tvTitle = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.ivStatus = null;
  }
}
