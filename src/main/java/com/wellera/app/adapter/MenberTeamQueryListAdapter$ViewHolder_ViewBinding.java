/*
 * Connects a team-member row holder to its views. The constructor finds each required view by id
 * and stores it in the matching holder field, and unbind clears those fields again.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MenberTeamQueryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenberTeamQueryListAdapter.ViewHolder target;

  public MenberTeamQueryListAdapter$ViewHolder_ViewBinding(MenberTeamQueryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or, for the typed lookups, if the view has a
    // different type. The quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.roundMoney = Utils.findRequiredViewAsType(source, R.id.roundMoney, "field 'roundMoney'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.menberText = Utils.findRequiredViewAsType(source, R.id.menberText, "field 'menberText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    // btnDelete is looked up without a type check, matching its declaration as a plain View.
    target.btnDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override
  public void unbind() {
    MenberTeamQueryListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.roundMoney = null;
    target.time = null;
    target.menberText = null;
    target.levelText = null;
    target.btnDelete = null;
  }
}
