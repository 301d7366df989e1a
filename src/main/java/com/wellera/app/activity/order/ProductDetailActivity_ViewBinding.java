/*
 * Connects ProductDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id, stores it in the matching activity field, and
 * gives each of the four buttons a debouncing listener that forwards to onClick(). unbind() undoes
 * this by clearing the fields and listeners, and can succeed only once.
 */
package com.wellera.app.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.wellera.app.R;
import com.ym.ultraviewpager.UltraViewPager;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private ProductDetailActivity target;

  /**
   * Each button view is kept so unbind() can remove its listener later.
   */
  private View btnShoppingView;
  private View btnKnowledgeView;
  private View btnDecsView;
  private View btnAddCartView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", UltraViewPager.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPV = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'tvPV'", TextView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_price_decs, "field 'tvDecs'", TextView.class);
    // These two fields are plain Views, so they are looked up without a type check.
    target.tvNoDecs = Utils.findRequiredView(source, R.id.tv_no_decs, "field 'tvNoDecs'");
    target.tvNoKnowledge = Utils.findRequiredView(source, R.id.tv_no_knowledge, "field 'tvNoKnowledge'");
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.ivDecs = Utils.findRequiredViewAsType(source, R.id.iv_decs, "field 'ivDecs'", SubsamplingScaleImageView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_shopping, "method 'onClick'");
    btnShoppingView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after another, then calls
    // doClick, which hands the view to onClick() to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_knowledge, "method 'onClick'");
    btnKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decs, "method 'onClick'");
    btnDecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "method 'onClick'");
    btnAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvPV = null;
    target.tvDecs = null;
    target.tvNoDecs = null;
    target.tvNoKnowledge = null;
    target.tvCartNum = null;
    target.ivDecs = null;
    target.rvProduct = null;

    // Removing the listeners drops their reference to the activity once it is unbound.
    btnShoppingView.setOnClickListener(null);
    btnShoppingView = null;
    btnKnowledgeView.setOnClickListener(null);
    btnKnowledgeView = null;
    btnDecsView.setOnClickListener(null);
    btnDecsView = null;
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
  }
}
