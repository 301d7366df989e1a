/*
 * Binds AddBankActivity's form fields by id and routes clicks on provinceView, bankName and
 * saveBtn to its onClick; unbind undoes both. Views are looked up once in the constructor. The
 * clickable ones are kept so that unbind can remove their listeners.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;
import com.wellera.app.component.AddressEditText;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View provinceViewRef;
  private View bankNameViewRef;
  private View saveBtnRef;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Roots the lookup at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.provinceView, "field 'provinceEdit' and method 'onClick'");
    target.provinceEdit = Utils.castView(view, R.id.provinceView, "field 'provinceEdit'", AddressEditText.class);
    provinceViewRef = view;
    // DebouncingOnClickListener drops taps that follow too closely, before SingleClickAspect
    // applies its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankName, "field 'bankName' and method 'onClick'");
    target.bankName = Utils.castView(view, R.id.bankName, "field 'bankName'", AddressEditText.class);
    bankNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields have no click handler, so no view reference is kept for them.
    target.bankDetailName = Utils.findRequiredViewAsType(source, R.id.bankDetailName, "field 'bankDetailName'", AddressEditText.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field 'bankNo'", AddressEditText.class);
    target.bankOwner = Utils.findRequiredViewAsType(source, R.id.bankOwner, "field 'bankOwner'", AddressEditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind fails here rather than running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceEdit = null;
    target.bankName = null;
    target.bankDetailName = null;
    target.bankNo = null;
    target.bankOwner = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    provinceViewRef.setOnClickListener(null);
    provinceViewRef = null;
    bankNameViewRef.setOnClickListener(null);
    bankNameViewRef = null;
    saveBtnRef.setOnClickListener(null);
    saveBtnRef = null;
  }
}
