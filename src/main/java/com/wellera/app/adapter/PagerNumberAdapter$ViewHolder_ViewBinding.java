/*
 * Looks up the two TextViews of a PagerNumberAdapter.ViewHolder in a row view and nulls them on
 * unbind; each lookup throws if its id is missing or of another type.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PagerNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PagerNumberAdapter.ViewHolder target;

  public PagerNumberAdapter$ViewHolder_ViewBinding(PagerNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPagerNumber = Utils.findRequiredViewAsType(source, R.id.tv_pager_number, "field 'tvPagerNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PagerNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the null check.
    this.target = null;

    target.tvName = null;
    target.tvPagerNumber = null;
  }
}
