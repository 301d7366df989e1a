/*
 * Connects the fragment's annotated fields to views in the inflated layout by id. It also routes
 * taps on the submit button and on sideEdit to the fragment's onClick through a debouncing
 * listener. Each lookup fails at once if the id is missing or the view has the wrong type. unbind
 * releases the fields and listeners, and calling it a second time throws.
 */
package com.wellera.app.fragment.link;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;
import com.wellera.app.component.CompleteInfoEditText;

public class CompleteInfoFragment_ViewBinding implements Unbinder {
  private CompleteInfoFragment target;

  private View submitView;

  private  View sideEditView;

  public CompleteInfoFragment_ViewBinding(final CompleteInfoFragment target, View source) {
    this.target = target;

    target.salesNumEdit = Utils.findRequiredViewAsType(source, R.id.salesNumEdit, "field 'salesNumEdit'", CompleteInfoEditText.class);
    target.serviceNumEdit = Utils.findRequiredViewAsType(source, R.id.serviceNumEdit, "field 'serviceNumEdit'", CompleteInfoEditText.class);
    target.linkInfo = Utils.findRequiredViewAsType(source, R.id.linkInfo, "field 'linkInfo'", CompleteInfoEditText.class);
    // sideEdit is first looked up as a plain View and kept, so the same instance can be cast into
    // the field and also given a click listener.
    sideEditView = Utils.findRequiredView(source, R.id.sideEdit, "field 'sideEdit' and method 'onClick'");
    target.sideEdit = Utils.castView(sideEditView, R.id.sideEdit, "field 'sideEdit'", CompleteInfoEditText.class);
    target.idEdit = Utils.findRequiredViewAsType(source, R.id.idEdit, "field 'idEdit'", CompleteInfoEditText.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", CompleteInfoEditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", CompleteInfoEditText.class);
    // Only the listener is kept for submit, since the fragment has no field for that view.
    submitView = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    sideEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the "already cleared" exception
    // instead of clearing the fields twice.
    this.target = null;

    target.salesNumEdit = null;
    target.serviceNumEdit = null;
    target.linkInfo = null;
    target.sideEdit = null;
    target.idEdit = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;

    // Removing the listeners drops their references to the fragment.
    sideEditView.setOnClickListener(null);
    sideEditView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
