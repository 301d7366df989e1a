/*
 * Binds the activity's bonusList field to R.id.bonusList as an XRecyclerView and nulls it on
 * unbind.
 */
package com.wellera.app.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class WelfareWeekQueryListActivity_ViewBinding implements Unbinder {
  private WelfareWeekQueryListActivity target;

  @UiThread
  public WelfareWeekQueryListActivity_ViewBinding(WelfareWeekQueryListActivity target) {
    // Searches from the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareWeekQueryListActivity_ViewBinding(WelfareWeekQueryListActivity target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView.
    target.bonusList = Utils.findRequiredViewAsType(source, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareWeekQueryListActivity target = this.target;
    // A repeated unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusList = null;
  }
}
