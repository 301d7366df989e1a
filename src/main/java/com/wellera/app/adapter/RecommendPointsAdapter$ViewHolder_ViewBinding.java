/*
 * Binds the seven TextViews of RecommendPointsAdapter.ViewHolder to views found by id in a row
 * view, and clears them on unbind. Every lookup is required and cast to TextView, so a row layout
 * that lacks any of these ids fails at bind time. Once unbind has run, the binding is spent, and a
 * second call throws.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class RecommendPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null also serves as the already-unbound check.
   */
  private RecommendPointsAdapter.ViewHolder target;

  public RecommendPointsAdapter$ViewHolder_ViewBinding(RecommendPointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted string names the field in the error reported when its id is missing.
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
    RecommendPointsAdapter.ViewHolder target = this.target;
    // This guard keeps a repeated unbind from passing silently.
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
