/*
 * Binds BusinessDetailActivity's ten TextViews by id into its fields, searching from the window's
 * decor view when no root is given. Unbind nulls every one of those fields and the target.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  /**
   * The single-argument form suits an activity, whose decor view holds its whole layout.
   */
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not a TextView, and the message names the
    // field, so a layout without an id fails at bind time.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.menberText = Utils.findRequiredViewAsType(source, R.id.menberText, "field 'menberText'", TextView.class);
    target.menberNeedText = Utils.findRequiredViewAsType(source, R.id.menberNeedText, "field 'menberNeedText'", TextView.class);
    target.championUserCodeText = Utils.findRequiredViewAsType(source, R.id.championUserCodeText, "field 'championUserCodeText'", TextView.class);
    target.championText = Utils.findRequiredViewAsType(source, R.id.championText, "field 'championText'", TextView.class);
    target.championNeedText = Utils.findRequiredViewAsType(source, R.id.championNeedText, "field 'championNeedText'", TextView.class);
    target.otherText = Utils.findRequiredViewAsType(source, R.id.otherText, "field 'otherText'", TextView.class);
    target.otherNeedText = Utils.findRequiredViewAsType(source, R.id.otherNeedText, "field 'otherNeedText'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to its views.
    target.time = null;
    target.level = null;
    target.money = null;
    target.menberText = null;
    target.menberNeedText = null;
    target.championUserCodeText = null;
    target.championText = null;
    target.championNeedText = null;
    target.otherText = null;
    target.otherNeedText = null;
  }
}
