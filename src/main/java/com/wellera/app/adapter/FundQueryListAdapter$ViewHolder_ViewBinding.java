/*
 * Resolves the name, money, numText and timeText TextViews of a FundQueryListAdapter.ViewHolder
 * from its row and releases them on unbind. Lookups throw if an id is missing or the view is not a
 * TextView. unbind nulls target before the fields, so a repeated call throws.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class FundQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FundQueryListAdapter.ViewHolder target;

  public FundQueryListAdapter$ViewHolder_ViewBinding(FundQueryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are the same ids and field names used by EntrepreQueryListAdapter's holder.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    FundQueryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.numText = null;
    target.timeText = null;
  }
}
