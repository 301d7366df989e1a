/*
 * Connects ForgetPwdActivity's annotated fields and click handler to views in its layout, and
 * undoes this in unbind. The constructor looks up each required view by ID and stores it in the
 * activity's field. For the three clear icons and the commit button it installs a debouncing
 * listener that forwards to onClick. The binding keeps its own references to those four clickable
 * views so unbind can detach their listeners after nulling the activity's fields. Lookups need the
 * layout already present in source, and unbind works only once.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    private View codeDeleteIconView;
    private View btnCodeDeleteView;
    private View btnPhoneDeleteView;
    private View btnCommitView;


    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // A missing ID or a view of another type throws, and the quoted text names the field or
        // method in that error.
        target.etUserCode = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'etUserCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.codeDeleteIcon, "field 'btnUserCodeDel' and method 'onClick'");
        target.btnUserCodeDel = view;
        codeDeleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_code_delete, "field 'btnVerifyCodeDel' and method 'onClick'");
        target.btnVerifyCodeDel = view;
        btnCodeDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_phone_delete, "field 'btnPhoneDel' and method 'onClick'");
        target.btnPhoneDel = view;
        btnPhoneDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button has no field on the activity, so only this binding holds a reference
        // to it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind finds target already null and throws instead of detaching the listeners
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etUserCode = null;
        target.btnUserCodeDel = null;
        target.etVerifyCode = null;
        target.btnVerifyCodeDel = null;
        target.etPhone = null;
        target.btnPhoneDel = null;

        codeDeleteIconView.setOnClickListener(null);
        codeDeleteIconView = null;
        btnCodeDeleteView.setOnClickListener(null);
        btnCodeDeleteView = null;
        btnPhoneDeleteView.setOnClickListener(null);
        btnPhoneDeleteView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
