/*
 * Looks up the payment title and its input container for a PaymentAdapter.ViewHolder and nulls
 * them on unbind. The title comes from the cb_payment id but is bound as a TextView; a missing or
 * mistyped id throws at creation, and a second unbind throws too.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.ViewHolder target;

  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.cb_payment, "field 'tvPayment'", TextView.class);
    target.groupPayment = Utils.findRequiredViewAsType(source, R.id.group_payment, "field 'groupPayment'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayment = null;
    target.groupPayment = null;
  }
}
