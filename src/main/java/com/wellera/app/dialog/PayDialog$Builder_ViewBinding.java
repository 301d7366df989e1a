/*
 * Binds the three views that PayDialog.Builder uses, by looking up each required id in the
 * inflated view and casting it to its declared type. The results are written straight into the
 * builder's fields. unbind clears those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.wellera.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PayDialog$Builder_ViewBinding implements Unbinder {
  private PayDialog.Builder target;

  public PayDialog$Builder_ViewBinding(PayDialog.Builder target, View source) {
    this.target = target;

    target.pswText = Utils.findRequiredViewAsType(source, R.id.pswText, "field 'pswText'", EditText.class);
    target.tv_pay_done = Utils.findRequiredViewAsType(source, R.id.tv_pay_done, "field 'tv_pay_done'", TextView.class);
    target.pswDeleteIcon = Utils.findRequiredViewAsType(source, R.id.pswDeleteIcon, "field 'pswDeleteIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswText = null;
    target.tv_pay_done = null;
    target.pswDeleteIcon = null;
  }
}
