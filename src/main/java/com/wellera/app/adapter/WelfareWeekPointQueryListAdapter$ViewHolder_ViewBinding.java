/*
 * Binds the five TextView fields of the weekly point row holder to views inside an inflated row,
 * and later releases them. The constructor looks up each field by its layout id in the source view
 * and stores the holder. unbind then nulls every field, and it may succeed only once per binding
 * object.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class WelfareWeekPointQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WelfareWeekPointQueryListAdapter.ViewHolder target;

  public WelfareWeekPointQueryListAdapter$ViewHolder_ViewBinding(WelfareWeekPointQueryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view is not a TextView. So every id bound here must exist in cell_list_query_week_point.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.bigPoint = Utils.findRequiredViewAsType(source, R.id.bigPoint, "field 'bigPoint'", TextView.class);
    target.smallPoint = Utils.findRequiredViewAsType(source, R.id.smallPoint, "field 'smallPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareWeekPointQueryListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of touching an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.level = null;
    target.bigPoint = null;
    target.smallPoint = null;
  }
}
