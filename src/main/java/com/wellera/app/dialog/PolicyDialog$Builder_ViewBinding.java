/*
 * Binds the cancel button, OK button and terms text of PolicyDialog.Builder from the inflated
 * view, casting each required id to TextView. unbind nulls those three fields and the target.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.wellera.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PolicyDialog$Builder_ViewBinding implements Unbinder {
  private PolicyDialog.Builder target;

  public PolicyDialog$Builder_ViewBinding(PolicyDialog.Builder target, View source) {
    this.target = target;

    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancleBtn, "field 'cancleBtn'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'okBtn'", TextView.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditions, "field 'termsAndConditions'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.okBtn = null;
    target.termsAndConditions = null;
  }
}
