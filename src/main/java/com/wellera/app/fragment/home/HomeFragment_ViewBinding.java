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
 * Binds HomeFragment's views and click handlers; each id must exist in the layout, or
 * findRequiredView throws.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090138;

  private View view7f090139;

  private View view7f0900cc;

  private View view7f0900c7;

  private View view7f0900c6;

  private View view7f0900a8;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", XRecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_header, "field 'appBarLayout'", AppBarLayout.class);
    target.groupHeaderSearch = Utils.findRequiredViewAsType(source, R.id.group_header_search, "field 'groupHeaderSearch'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_product_filter, "field 'etFilter' and method 'onClick'");
    target.etFilter = Utils.castView(view, R.id.et_product_filter, "field 'etFilter'", TextView.class);
    view7f090138 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, before onClick applies its
    // own single-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product_filter_toolbar, "field 'etToolbarFilter' and method 'onClick'");
    target.etToolbarFilter = Utils.castView(view, R.id.et_product_filter_toolbar, "field 'etToolbarFilter'", TextView.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgHomeHeader = Utils.findRequiredView(source, R.id.bg_home_header, "field 'bgHomeHeader'");
    view = Utils.findRequiredView(source, R.id.btn_week, "method 'onClick'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_week, "method 'onClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_msg, "method 'onClick'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onClick'");
    view7f0900a8 = view;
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
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.appBarLayout = null;
    target.groupHeaderSearch = null;
    target.toolbar = null;
    target.etFilter = null;
    target.etToolbarFilter = null;
    target.bgHomeHeader = null;

    // Listeners are removed so the views no longer reference the fragment after unbind.
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
