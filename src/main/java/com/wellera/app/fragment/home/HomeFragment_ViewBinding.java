/*
 * Binds HomeFragment's view fields from the inflated layout and sends clicks from six views to
 * HomeFragment.onClick. The constructor looks up each required view by id and casts it where the
 * field has a specific type. It also keeps its own reference to every clickable view so that
 * unbind can detach their listeners. unbind clears the fragment's fields and these references, and
 * a second call fails.
 */
package com.wellera.app.fragment.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

/**
 * Created with the fragment and its root view; unbind must be called at most once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View etProductFilterView;

  private View etProductFilterToolbarView;

  private View btnWeekView;

  private View btnToolbarWeekView;

  private View btnToolbarMsgView;

  private View btnMsgView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, so the layout must contain
    // every one of these views with the expected class.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", XRecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_header, "field 'appBarLayout'", AppBarLayout.class);
    target.groupHeaderSearch = Utils.findRequiredViewAsType(source, R.id.group_header_search, "field 'groupHeaderSearch'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The filter views serve as both a field and a click target, so each is looked up once, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_product_filter, "field 'etFilter' and method 'onClick'");
    target.etFilter = Utils.castView(view, R.id.et_product_filter, "field 'etFilter'", TextView.class);
    etProductFilterView = view;
    // This listener drops further clicks until it resets on the main thread. The single-click
    // aspect inside onClick checks again on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product_filter_toolbar, "field 'etToolbarFilter' and method 'onClick'");
    target.etToolbarFilter = Utils.castView(view, R.id.et_product_filter_toolbar, "field 'etToolbarFilter'", TextView.class);
    etProductFilterToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgHomeHeader = Utils.findRequiredView(source, R.id.bg_home_header, "field 'bgHomeHeader'");
    // The buttons have no field in the fragment; the reference exists only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_week, "method 'onClick'");
    btnWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_week, "method 'onClick'");
    btnToolbarWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_msg, "method 'onClick'");
    btnToolbarMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onClick'");
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.appBarLayout = null;
    target.groupHeaderSearch = null;
    target.toolbar = null;
    target.etFilter = null;
    target.etToolbarFilter = null;
    target.bgHomeHeader = null;

    // Removing the listeners means the views no longer point to the fragment through them.
    etProductFilterView.setOnClickListener(null);
    etProductFilterView = null;
    etProductFilterToolbarView.setOnClickListener(null);
    etProductFilterToolbarView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnToolbarWeekView.setOnClickListener(null);
    btnToolbarWeekView = null;
    btnToolbarMsgView.setOnClickListener(null);
    btnToolbarMsgView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
  }
}
