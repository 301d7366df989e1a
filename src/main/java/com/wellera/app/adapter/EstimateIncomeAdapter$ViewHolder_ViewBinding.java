/*
 * Looks up the level and money TextViews of an EstimateIncomeAdapter.ViewHolder by id and nulls
 * them on unbind. unbind throws if it runs a second time.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class EstimateIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EstimateIncomeAdapter.ViewHolder target;

  public EstimateIncomeAdapter$ViewHolder_ViewBinding(EstimateIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw, and the error names
    // the field.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimateIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.money = null;
  }
}
