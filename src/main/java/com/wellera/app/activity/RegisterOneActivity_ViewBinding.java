/*
 * ButterKnife binding for RegisterOneActivity. The constructor looks up each annotated view by id
 * under the source view, stores it in the activity's package-visible fields, and routes taps on
 * nextBtn and positionLayout through a debouncing listener into target.onClick, which adds
 * SingleClickAspect on top. unbind reverses this once: it nulls the fields, removes both click
 * listeners and drops its own references, and it throws if called a second time.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  private RegisterOneActivity target;

  private View nextBtnClickView;

  private View positionLayoutView;

  public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or has
    // the wrong type, rather than leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.salesNumEdit = Utils.findRequiredViewAsType(source, R.id.salesNumEdit, "field 'salesNumEdit'", EditText.class);
    target.serviceNumText = Utils.findRequiredViewAsType(source, R.id.serviceNumText, "field 'serviceNumText'", TextView.class);
    target.serviceNumEdit = Utils.findRequiredViewAsType(source, R.id.serviceNumEdit, "field 'serviceNumEdit'", EditText.class);
    target.positionDetailText = Utils.findRequiredViewAsType(source, R.id.positionDetailText, "field 'positionDetailText'", TextView.class);
    target.serviceAutoText = Utils.findRequiredViewAsType(source, R.id.serviceAutoText, "field 'serviceAutoText'", TextView.class);
    target.serviceAutoLayout = Utils.findRequiredViewAsType(source, R.id.serviceAutoLayout, "field 'serviceAutoLayout'", RelativeLayout.class);
    // nextBtn is both a field and a click target, so the view is found once, cast for the field
    // and kept in nextBtnClickView for unbind.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", RelativeLayout.class);
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // positionLayout has no field; the view is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.positionLayout, "method 'onClick'");
    positionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOneActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.salesNumEdit = null;
    target.serviceNumText = null;
    target.serviceNumEdit = null;
    target.positionDetailText = null;
    target.serviceAutoText = null;
    target.serviceAutoLayout = null;
    target.nextBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners that refer to
    // target.
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
    positionLayoutView.setOnClickListener(null);
    positionLayoutView = null;
  }
}
