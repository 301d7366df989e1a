/*
 * Binds the label and data TextViews of ProductInfoAdapter.ViewHolder from a row view, and nulls
 * them on unbind. Both lookups are required. A row layout without tv_label or tv_data therefore
 * fails as soon as the holder is bound, even when the adapter is about to hide the label.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class ProductInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductInfoAdapter.ViewHolder target;

  public ProductInfoAdapter$ViewHolder_ViewBinding(ProductInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductInfoAdapter.ViewHolder target = this.target;
    // unbind is single-use, and calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvData = null;
  }
}
