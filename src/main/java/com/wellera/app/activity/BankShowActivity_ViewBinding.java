/*
 * Binds BankShowActivity's three TextViews by id and routes save-button clicks to onClick; unbind
 * clears the fields, detaches the listener and drops the target.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class BankShowActivity_ViewBinding implements Unbinder {
  private BankShowActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View saveBtnView;

  public BankShowActivity_ViewBinding(BankShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankShowActivity_ViewBinding(final BankShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick reaches onClick, which
    // then applies its own single-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field 'bankNo'", TextView.class);
  }

  @Override
  public void unbind() {
    BankShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.logoName = null;
    target.bankNo = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
