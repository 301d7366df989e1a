/*
 * Binds RegisterSelectActivity's two registration buttons to its onClick method and removes those
 * bindings again in unbind. Both listeners are Butter Knife debouncing listeners, so a click
 * passes that debounce check before the aspect-based single-click check inside onClick.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

/**
 * Butter Knife 找View的工具类
 */
public class RegisterSelectActivity_ViewBinding implements Unbinder {

    private RegisterSelectActivity target;
    private View autoRegisterView;
    private View handRegisterView;

    public RegisterSelectActivity_ViewBinding(RegisterSelectActivity target) {
        // Looks the views up under the activity's decor view, so the content layout must already
        // be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterSelectActivity_ViewBinding(final RegisterSelectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the description string only feeds that error
        // message.
        view = Utils.findRequiredView(source, R.id.autoRegister, "method 'onClick'");
        autoRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.handRegister, "method 'onClick'");
        handRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        autoRegisterView.setOnClickListener(null);
        autoRegisterView = null;
        handRegisterView.setOnClickListener(null);
        handRegisterView = null;
    }
}
