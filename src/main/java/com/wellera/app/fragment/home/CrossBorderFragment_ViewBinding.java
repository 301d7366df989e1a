/*
 * Connects CrossBorderFragment's six view fields to views found by id in the given root view.
 * Typed fields use findRequiredViewAsType and the plain View background uses findRequiredView, so
 * a missing or mistyped view fails as soon as binding runs. unbind nulls every bound field and the
 * stored target, and calling it a second time throws IllegalStateException.
 */
package com.wellera.app.fragment.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class CrossBorderFragment_ViewBinding implements Unbinder {

    private CrossBorderFragment target;

    public CrossBorderFragment_ViewBinding(CrossBorderFragment target, View source) {
        this.target = target;

        target.rvCrossBorder = Utils.findRequiredViewAsType(source, R.id.rv_cross_border, "field 'rvCrossBorder'", XRecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_header, "field 'appBarLayout'", AppBarLayout.class);
        target.groupHeaderSearch = Utils.findRequiredViewAsType(source, R.id.group_header_search, "field 'groupHeaderSearch'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // bgHomeHeader is declared as a plain View, so this lookup needs no type cast.
        target.bgHomeHeader = Utils.findRequiredView(source, R.id.bg_home_header, "field 'bgHomeHeader'");
    }

    @Override
    public void unbind() {
        CrossBorderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the exception above
        // instead of touching the fields again.
        this.target = null;

        target.rvCrossBorder = null;
        target.appBarLayout = null;
        target.groupHeaderSearch = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.bgHomeHeader = null;
    }
}
