/*
 * Connects PagerNumberListActivity's list field and add button to views in its layout, and clears
 * them again on unbind. Clicks on the add button are forwarded to the activity's onClick. The
 * listener is kept so unbind can remove it.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class PagerNumberListActivity_ViewBinding implements Unbinder {
  private PagerNumberListActivity target;

  private View viewBtnAdd;

  public PagerNumberListActivity_ViewBinding(PagerNumberListActivity target) {
    // Searching from the window's decor view finds the ids anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PagerNumberListActivity_ViewBinding(final PagerNumberListActivity target, View source) {
    this.target = target;

    View view;
    target.rvPagerNumber = Utils.findRequiredViewAsType(source, R.id.rv_pager_number, "field 'rvPagerNumber'", XRecyclerView.class);
    // Throws if the layout has no btn_add, so a missing view fails at bind time and not on the
    // first click.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnAdd = view;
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
    PagerNumberListActivity target = this.target;
    // A second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPagerNumber = null;
    // Removing the listener drops the last reference from the button back to the activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
