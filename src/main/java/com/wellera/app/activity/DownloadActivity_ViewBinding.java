/*
 * Binds DownloadActivity's three version labels and its update button, and sends clicks on the
 * update button and the terms link to the same onClick; unbind releases them. The update button is
 * both a field and a click target, so one lookup serves both roles. The terms link is only a click
 * target and is kept privately. Any missing id fails at construction.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DownloadActivity_ViewBinding implements Unbinder {
    private DownloadActivity target;

    private View queryBtnView;
    private View termsAndConditionsView;

    public DownloadActivity_ViewBinding(DownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
        this.target = target;

        View view;
        target.newVersion = Utils.findRequiredViewAsType(source, R.id.newVersion, "field 'newVersion'", TextView.class);
        target.oldVersion = Utils.findRequiredViewAsType(source, R.id.oldVersion, "field 'oldVersion'", TextView.class);
        target.versionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionText'", TextView.class);
        // The description names both uses, so the error for a missing view reports the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.queryBtn, "field 'queryBtn' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it, and fails with
        // the description if it is not.
        target.queryBtn = Utils.castView(view, R.id.queryBtn, "field 'queryBtn'", TextView.class);
        queryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.termsAndConditions, "method 'onClick'");
        termsAndConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        // A repeated unbind throws because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newVersion = null;
        target.oldVersion = null;
        target.versionText = null;
        target.queryBtn = null;

        queryBtnView.setOnClickListener(null);
        queryBtnView = null;
        termsAndConditionsView.setOnClickListener(null);
        termsAndConditionsView = null;
    }
}
