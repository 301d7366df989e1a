/*
 * Binds BusinessListActivity's XRecyclerView into businessList by id, using the window's decor
 * view as root when none is given. Unbind nulls the field and target, so a second unbind throws
 * IllegalStateException.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessListActivity_ViewBinding(BusinessListActivity target, View source) {
    this.target = target;

    target.businessList = Utils.findRequiredViewAsType(source, R.id.businessList, "field 'businessList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessList = null;
  }
}
