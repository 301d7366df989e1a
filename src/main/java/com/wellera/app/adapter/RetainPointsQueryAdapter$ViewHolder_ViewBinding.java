/*
 * Binds the four TextViews of RetainPointsQueryAdapter.ViewHolder to views found by id in a row
 * view. Each lookup is required and cast, so the row layout must hold name, time, roundMoney and
 * lastName as TextViews. unbind nulls all four fields and the target, and it can run only once.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class RetainPointsQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value makes a later unbind throw.
   */
  private RetainPointsQueryAdapter.ViewHolder target;

  public RetainPointsQueryAdapter$ViewHolder_ViewBinding(RetainPointsQueryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.roundMoney = Utils.findRequiredViewAsType(source, R.id.roundMoney, "field 'roundMoney'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", TextView.class);
  }

  @Override
  public void unbind() {
    RetainPointsQueryAdapter.ViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.roundMoney = null;
    target.lastName = null;
  }
}
