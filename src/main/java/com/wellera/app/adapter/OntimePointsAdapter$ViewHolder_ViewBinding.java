/*
 * Looks up the seven TextViews of an OntimePointsAdapter row by id and stores them in the
 * ViewHolder's fields, then clears them on unbind.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OntimePointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OntimePointsAdapter.ViewHolder target;

  public OntimePointsAdapter$ViewHolder_ViewBinding(OntimePointsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // name identifies the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.roundMoney = Utils.findRequiredViewAsType(source, R.id.roundMoney, "field 'roundMoney'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.rateText, "field 'rateText'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.menberText = Utils.findRequiredViewAsType(source, R.id.menberText, "field 'menberText'", TextView.class);
  }

  @Override
  public void unbind() {
    OntimePointsAdapter.ViewHolder target = this.target;
    // A second unbind throws; nulling target first makes that check work, and nulling the fields
    // drops the holder's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.roundMoney = null;
    target.levelText = null;
    target.rateText = null;
    target.orderNo = null;
    target.menberText = null;
  }
}
