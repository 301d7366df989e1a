/*
 * Connects a CompleteInfoActivity to its layout through ButterKnife. The constructor looks up five
 * views into the activity's fields and attaches click listeners to two layout containers, and
 * unbind reverses all of it. Both listeners forward to the same target.onClick, which must tell
 * them apart by the clicked view's id. Every lookup is required, so construction fails if the
 * content view lacks any of these ids.
 */
package com.wellera.app.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    private CompleteInfoActivity target;

    private View layoutDetailView;
    private View layoutDescView;

    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
        this.target = target;

        View view;
        target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        target.detailImg = Utils.findRequiredViewAsType(source, R.id.detailImg, "field 'detailImg'", ImageView.class);
        target.descImg = Utils.findRequiredViewAsType(source, R.id.descImg, "field 'descImg'", ImageView.class);
        target.completeInfoPage = Utils.findRequiredViewAsType(source, R.id.completeInfoPage, "field 'completeInfoPage'", ViewPager.class);
        // The container is kept in a private field, not on the activity, because unbind needs it
        // to detach its listener.
        view = Utils.findRequiredView(source, R.id.layout_detail, "method 'onClick'");
        layoutDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_desc, "method 'onClick'");
        layoutDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompleteInfoActivity target = this.target;
        // The target is cleared before anything else, so a second unbind call fails here instead
        // of touching released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailText = null;
        target.descText = null;
        target.detailImg = null;
        target.descImg = null;
        target.completeInfoPage = null;

        layoutDetailView.setOnClickListener(null);
        layoutDetailView = null;
        layoutDescView.setOnClickListener(null);
        layoutDescView = null;
    }
}
