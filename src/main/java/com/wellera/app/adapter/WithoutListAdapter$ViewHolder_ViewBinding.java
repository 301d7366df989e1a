/*
 * Binds the six TextView fields of the WithoutListAdapter row holder to views inside an inflated
 * row, and clears them in unbind. Each field is found by its layout id and must be a TextView.
 * unbind can run only once, because it empties target before nulling the fields.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class WithoutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithoutListAdapter.ViewHolder target;

  public WithoutListAdapter$ViewHolder_ViewBinding(WithoutListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView view makes findRequiredViewAsType throw with the field name,
    // so cell_list_without must contain all six ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.feeText = Utils.findRequiredViewAsType(source, R.id.feeText, "field 'feeText'", TextView.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.notesText, "field 'notesText'", TextView.class);
  }

  @Override
  public void unbind() {
    WithoutListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.numText = null;
    target.timeText = null;
    target.feeText = null;
    target.notesText = null;
  }
}
