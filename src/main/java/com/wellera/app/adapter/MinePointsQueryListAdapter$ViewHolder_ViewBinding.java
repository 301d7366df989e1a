/*
 * Binds a points row holder to its eight text views. The constructor looks each one up by id and
 * stores it, and unbind clears all eight.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MinePointsQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinePointsQueryListAdapter.ViewHolder target;

  public MinePointsQueryListAdapter$ViewHolder_ViewBinding(MinePointsQueryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup fail with the quoted field
    // name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.allNoText = Utils.findRequiredViewAsType(source, R.id.allNoText, "field 'allNoText'", TextView.class);
    target.freeStatusText = Utils.findRequiredViewAsType(source, R.id.freeStatusText, "field 'freeStatusText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePointsQueryListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled first, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.name = null;
    target.money = null;
    target.level = null;
    target.numText = null;
    target.allNoText = null;
    target.freeStatusText = null;
    target.statusText = null;
    target.timeText = null;
  }
}
