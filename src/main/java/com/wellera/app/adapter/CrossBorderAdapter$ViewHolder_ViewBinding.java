/*
 * Fills the cross-border row holder's three view fields from the inflated row by id. It fails at
 * once if any view is missing or has another type. unbind nulls those fields so the holder drops
 * its view references.
 */
package com.wellera.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class CrossBorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CrossBorderAdapter.ViewHolder target;

  public CrossBorderAdapter$ViewHolder_ViewBinding(CrossBorderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CrossBorderAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvProduct = null;
    target.btnMore = null;
  }
}
