/*
 * Binds the four TextViews of an OntimePointsQueryAdapter row into its ViewHolder by id and
 * releases them on unbind.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OntimePointsQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OntimePointsQueryAdapter.ViewHolder target;

  public OntimePointsQueryAdapter$ViewHolder_ViewBinding(OntimePointsQueryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView, and the message
    // names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.roundMoney = Utils.findRequiredViewAsType(source, R.id.roundMoney, "field 'roundMoney'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", TextView.class);
  }

  @Override
  public void unbind() {
    OntimePointsQueryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.roundMoney = null;
    target.lastName = null;
  }
}
