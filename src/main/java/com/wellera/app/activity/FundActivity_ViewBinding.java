/*
 * Binds FundActivity's four TextViews and routes clicks on the two time rows and the query button
 * to onClick through debouncing listeners. The binding keeps the three clickable views itself,
 * since the activity has no fields for them. unbind nulls the activity's fields, then detaches and
 * drops those listeners; a second unbind throws because target is already null.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class FundActivity_ViewBinding implements Unbinder {
    private FundActivity target;

    private View startTimeView;
    private View endTimeView;
    private View queryBtnView;


    public FundActivity_ViewBinding(FundActivity target) {
        // Searches the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FundActivity_ViewBinding(final FundActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing or the view is not a TextView.
        target.accountText = Utils.findRequiredViewAsType(source, R.id.accountText, "field 'accountText'", TextView.class);
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
        target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
        target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
        // Clicks are taken on the row views rather than the TextViews, and onClickBody compares
        // against these row IDs.
        view = Utils.findRequiredView(source, R.id.startTimeView, "method 'onClick'");
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTimeView, "method 'onClick'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.queryBtn, "method 'onClick'");
        queryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.accountText = null;
        target.balanceText = null;
        target.startTimeTextView = null;
        target.endTimeTextView = null;

        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
    }
}
