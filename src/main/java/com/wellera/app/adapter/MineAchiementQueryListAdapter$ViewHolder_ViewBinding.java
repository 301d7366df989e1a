/*
 * Binds an achievement row holder to its five text views by id in the constructor and releases
 * them in unbind.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MineAchiementQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAchiementQueryListAdapter.ViewHolder target;

  public MineAchiementQueryListAdapter$ViewHolder_ViewBinding(MineAchiementQueryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup fails if the id is absent or the view is not a TextView. The quoted text
    // names the field in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.higher = Utils.findRequiredViewAsType(source, R.id.higher, "field 'higher'", TextView.class);
    target.higherName = Utils.findRequiredViewAsType(source, R.id.higherName, "field 'higherName'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAchiementQueryListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared before the holder fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.level = null;
    target.higher = null;
    target.higherName = null;
  }
}
