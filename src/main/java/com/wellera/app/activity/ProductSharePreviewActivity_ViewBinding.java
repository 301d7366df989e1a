/*
 * Connects ProductSharePreviewActivity's product image, name text and QR image to views in its
 * layout, and nulls them again on unbind. No click listeners are bound.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class ProductSharePreviewActivity_ViewBinding implements Unbinder {
  private ProductSharePreviewActivity target;

  public ProductSharePreviewActivity_ViewBinding(ProductSharePreviewActivity target) {
    // Views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSharePreviewActivity_ViewBinding(ProductSharePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or has the wrong view type.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductSharePreviewActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProductName = null;
    target.ivQrCode = null;
  }
}
