/*
 * Binds the four TextViews of RecBonusAdapter.ViewHolder to views found by id in a row view. Each
 * lookup is required and type-checked, so a row layout without one of these ids, or with a view
 * that is not a TextView, fails when the holder is bound. unbind nulls the fields and the target,
 * and it throws if it is called again.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class RecBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecBonusAdapter.ViewHolder target;

  public RecBonusAdapter$ViewHolder_ViewBinding(RecBonusAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception raised when the id is missing.
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tvUserCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RecBonusAdapter.ViewHolder target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserCode = null;
    target.tvStatus = null;
    target.tvOrderCode = null;
    target.tvAmount = null;
  }
}
