/*
 * Looks up the week picker's year wheel, slot wheel and confirm text and stores them in
 * WeekSelectDialog.Builder's fields, then nulls them on unbind. A missing id or a wrong view type
 * makes the lookup throw with the field's name.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.wellera.app.R;

public class WeekSelectDialog$Builder_ViewBinding implements Unbinder {
  private WeekSelectDialog.Builder target;

  public WeekSelectDialog$Builder_ViewBinding(WeekSelectDialog.Builder target, View source) {
    this.target = target;

    target.wheelViewMonth = Utils.findRequiredViewAsType(source, R.id.wheelViewMonth, "field 'wheelViewMonth'", WheelView.class);
    target.wheelViewYear = Utils.findRequiredViewAsType(source, R.id.wheelViewYear, "field 'wheelViewYear'", WheelView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekSelectDialog.Builder target = this.target;
    // Only one unbind per binding: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelViewMonth = null;
    target.wheelViewYear = null;
    target.confirm = null;
  }
}
