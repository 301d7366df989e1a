/*
 * Looks up the sex picker layout's two option rows and their two labels and stores them in
 * SexDialog.Builder's fields, then nulls them again on unbind. Each lookup throws, naming the
 * field, if the layout lacks that id or the view has the wrong type.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class SexDialog$Builder_ViewBinding implements Unbinder {
  private SexDialog.Builder target;

  public SexDialog$Builder_ViewBinding(SexDialog.Builder target, View source) {
    this.target = target;

    target.manLayout = Utils.findRequiredViewAsType(source, R.id.manLayout, "field 'manLayout'", LinearLayout.class);
    target.womanLayout = Utils.findRequiredViewAsType(source, R.id.womanLayout, "field 'womanLayout'", LinearLayout.class);
    target.manText = Utils.findRequiredViewAsType(source, R.id.manText, "field 'manText'", TextView.class);
    target.womenText = Utils.findRequiredViewAsType(source, R.id.womenText, "field 'womenText'", TextView.class);
  }

  @Override
  public void unbind() {
    SexDialog.Builder target = this.target;
    // unbind may run once per binding. A second call finds target already null and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manLayout = null;
    target.womanLayout = null;
    target.manText = null;
    target.womenText = null;
  }
}
