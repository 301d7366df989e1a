/*
 * Binds a to-do row holder to its six text views. Each is found by id in the constructor and
 * cleared again in unbind.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class NeedToDoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedToDoAdapter.ViewHolder target;

  public NeedToDoAdapter$ViewHolder_ViewBinding(NeedToDoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup requires the view to exist and be a TextView, and otherwise fails with the
    // quoted field name.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.menberText = Utils.findRequiredViewAsType(source, R.id.menberText, "field 'menberText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.rateText, "field 'rateText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedToDoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all six view references.
    target.time = null;
    target.money = null;
    target.level = null;
    target.menberText = null;
    target.levelText = null;
    target.rateText = null;
  }
}
