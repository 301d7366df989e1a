/*
 * Binds the three TextView fields of the yearly point row holder to views inside an inflated row,
 * and releases them again in unbind. Every lookup is by layout id and is required. A second unbind
 * on the same binding throws.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class WelfareYearPointQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WelfareYearPointQueryListAdapter.ViewHolder target;

  public WelfareYearPointQueryListAdapter$ViewHolder_ViewBinding(WelfareYearPointQueryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from cell_list_query_year_point or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareYearPointQueryListAdapter.ViewHolder target = this.target;
    // This null check is the guard against double unbinding, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.level = null;
  }
}
