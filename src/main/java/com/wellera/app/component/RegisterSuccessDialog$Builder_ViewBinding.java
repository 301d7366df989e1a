/*
 * ButterKnife binding for RegisterSuccessDialog.Builder. Because the builder is not a View, it has
 * only the constructor that takes an explicit source view. It fills the name, password and done
 * text fields and sets them to null on unbind.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class RegisterSuccessDialog$Builder_ViewBinding implements Unbinder {
    private RegisterSuccessDialog.Builder target;

    public RegisterSuccessDialog$Builder_ViewBinding(RegisterSuccessDialog.Builder target, View source) {
        this.target = target;

        // The lookups search the given dialog layout; a missing id or a wrong type fails with an
        // exception that names the field.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
        target.pswText = Utils.findRequiredViewAsType(source, R.id.pswText, "field 'pswText'", TextView.class);
        target.registerDone = Utils.findRequiredViewAsType(source, R.id.registerDone, "field 'registerDone'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterSuccessDialog.Builder target = this.target;
        // A second unbind throws, so the binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameText = null;
        target.pswText = null;
        target.registerDone = null;
    }
}
