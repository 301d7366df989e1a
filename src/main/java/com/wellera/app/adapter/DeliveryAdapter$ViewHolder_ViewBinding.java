/*
 * Fills the delivery row holder's image and two text fields from the inflated row by id. It fails
 * at once if any view is missing or has another type. unbind nulls them so the holder drops its
 * view references.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvCompany = null;
    target.tvCode = null;
  }
}
