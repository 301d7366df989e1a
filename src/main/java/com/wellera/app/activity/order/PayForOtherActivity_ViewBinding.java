/*
 * Binds PayForOtherActivity's two text fields and its submit button from a root view, and sends
 * debounced submit clicks to onClick. unbind reverses this, and may run only once.
 */
package com.wellera.app.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PayForOtherActivity_ViewBinding implements Unbinder {
  private PayForOtherActivity target;

  private View submitBtnView;

  public PayForOtherActivity_ViewBinding(PayForOtherActivity target) {
    // Searching the decor view requires the activity's layout to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  public PayForOtherActivity_ViewBinding(final PayForOtherActivity target, View source) {
    this.target = target;

    target.etUserCode = Utils.findRequiredViewAsType(source, R.id.et_member_code, "field 'etUserCode'", EditText.class);
    target.etOrderCode = Utils.findRequiredViewAsType(source, R.id.et_order_code, "field 'etOrderCode'", EditText.class);
    // One lookup serves both the btnSubmit field and the click listener. castView then checks that
    // the view is a Button.
    View view = Utils.findRequiredView(source, R.id.submitBtn, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.submitBtn, "field 'btnSubmit'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayForOtherActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserCode = null;
    target.etOrderCode = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous class's hold on the captured activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
