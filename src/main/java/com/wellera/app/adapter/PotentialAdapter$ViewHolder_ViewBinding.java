/*
 * Binds the nine view fields of PotentialAdapter.ViewHolder to views found by id in a row view,
 * and clears them again. The constructor does every lookup at once. A row layout that lacks one of
 * these ids, or holds a view of the wrong type, therefore fails when the holder is bound, not
 * later when the adapter touches the field. unbind releases the holder and its views, and a
 * binding can be unbound only once.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PotentialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null also marks the binding as already released.
   */
  private PotentialAdapter.ViewHolder target;

  public PotentialAdapter$ViewHolder_ViewBinding(PotentialAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception ButterKnife raises when the id is absent
    // from the row.
    target.topLine = Utils.findRequiredView(source, R.id.line_top, "field 'topLine'");
    // centerLine is taken from the v_circle view, which the adapter later toggles as selected.
    target.centerLine = Utils.findRequiredView(source, R.id.v_circle, "field 'centerLine'");
    target.belowLine = Utils.findRequiredView(source, R.id.line_below, "field 'belowLine'");
    // The AsType lookups also cast the found view and fail if it is not the requested class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.operate = Utils.findRequiredViewAsType(source, R.id.operate, "field 'operate'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PotentialAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.centerLine = null;
    target.belowLine = null;
    target.avatar = null;
    target.name = null;
    target.numText = null;
    target.operate = null;
    target.timeText = null;
    target.tvPhone = null;
  }
}
