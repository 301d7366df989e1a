/*
 * Butter Knife binding for WithoutActivity. The constructor looks up the four annotated fields in
 * the source view and sets debouncing click listeners on the three views named in @OnClick, each
 * of which forwards to target.onClick. It keeps those three views so unbind can detach their
 * listeners and null the target's fields. A second unbind throws instead of clearing again.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class WithoutActivity_ViewBinding implements Unbinder {
    private WithoutActivity target;

    private View addBankLayoutView;
    private View allBalanceTextView;
    private View transferTextView;

    public WithoutActivity_ViewBinding(WithoutActivity target) {
        // The activity's decor view is the search root, so the layout must already be in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WithoutActivity_ViewBinding(final WithoutActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing or has the wrong type, and the
        // description string names the field in that error.
        target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", EditText.class);
        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
        target.bankText = Utils.findRequiredViewAsType(source, R.id.bankText, "field 'bankText'", TextView.class);
        // addBankLayout is both a field and a click source, so one lookup serves both and is cast
        // afterwards.
        view = Utils.findRequiredView(source, R.id.addBankLayout, "field 'addBankLayout' and method 'onClick'");
        target.addBankLayout = Utils.castView(view, R.id.addBankLayout, "field 'addBankLayout'", RelativeLayout.class);
        addBankLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.allBalanceText, "method 'onClick'");
        allBalanceTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        WithoutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind fail the check above.
        this.target = null;

        target.numText = null;
        target.balanceText = null;
        target.bankText = null;
        target.addBankLayout = null;

        // Detaching the listeners stops clicks from reaching an activity whose bound fields are
        // now null.
        addBankLayoutView.setOnClickListener(null);
        addBankLayoutView = null;
        allBalanceTextView.setOnClickListener(null);
        allBalanceTextView = null;
        transferTextView.setOnClickListener(null);
        transferTextView = null;
    }
}
