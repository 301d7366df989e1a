/*
 * Finds the period TextView in a week row and stores it on the holder; unbind clears that field
 * and the target, so a second unbind throws.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class WeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekAdapter.ViewHolder target;

  public WeekAdapter$ViewHolder_ViewBinding(WeekAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_period view of type TextView.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriod = null;
  }
}
