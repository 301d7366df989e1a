/*
 * Connects WelfareYearQueryListActivity's bonusList field to the R.id.bonusList view and clears it
 * again when unbound.
 */
package com.wellera.app.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class WelfareYearQueryListActivity_ViewBinding implements Unbinder {
  private WelfareYearQueryListActivity target;

  @UiThread
  public WelfareYearQueryListActivity_ViewBinding(WelfareYearQueryListActivity target) {
    // Uses the decor view as the search root, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareYearQueryListActivity_ViewBinding(WelfareYearQueryListActivity target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView.
    target.bonusList = Utils.findRequiredViewAsType(source, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareYearQueryListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusList = null;
  }
}
