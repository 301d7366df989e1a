/*
 * Connects PersonalInfoChangeActivity's input field and save button to views in its layout. Clicks
 * on save go to the activity's onClick, and unbind clears the field and the listener.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PersonalInfoChangeActivity_ViewBinding implements Unbinder {
  private PersonalInfoChangeActivity target;

  private View viewBtnSave;

  public PersonalInfoChangeActivity_ViewBinding(PersonalInfoChangeActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoChangeActivity_ViewBinding(final PersonalInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
    // The debouncing listener drops a click that comes in right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoChangeActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    // Clearing the listener lets the button stop holding the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
