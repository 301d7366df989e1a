/*
 * Binds DepositActivity's amount field and balance label from the layout and routes clicks on the
 * transfer button to its onClick. unbind clears the fields and the listener and may be called only
 * once.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class DepositActivity_ViewBinding implements Unbinder {
    private DepositActivity target;

    private View transferTextView;

    public DepositActivity_ViewBinding(DepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DepositActivity_ViewBinding(final DepositActivity target, View source) {
        this.target = target;

        View view;
        target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", EditText.class);
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
        // Only the click method uses this view, so it is kept privately for detaching the
        // listener, not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.transferText, "method 'onClick'");
        transferTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DepositActivity target = this.target;
        // A second unbind throws, since the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numText = null;
        target.balanceText = null;

        transferTextView.setOnClickListener(null);
        transferTextView = null;
    }
}
