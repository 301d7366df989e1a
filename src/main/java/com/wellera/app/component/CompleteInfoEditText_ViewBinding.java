/*
 * ButterKnife binding for CompleteInfoEditText. It finds the label, edit field, read-only text and
 * arrow by id inside the source view, writes them into the target's fields, and clears them on
 * unbind.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class CompleteInfoEditText_ViewBinding implements Unbinder {
    private CompleteInfoEditText target;

    public CompleteInfoEditText_ViewBinding(CompleteInfoEditText target) {
        // Searches the target itself, which works because the target is a View holding the
        // inflated children.
        this(target, target);
    }

    public CompleteInfoEditText_ViewBinding(CompleteInfoEditText target, View source) {
        this.target = target;

        // A missing id fails with an exception that names the field, and so does a view of the
        // wrong class for the typed lookups.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.editTextView = Utils.findRequiredViewAsType(source, R.id.editTextView, "field 'editTextView'", TextView.class);
        target.arraw = Utils.findRequiredView(source, R.id.arraw, "field 'arraw'");
    }

    @Override
    public void unbind() {
        CompleteInfoEditText target = this.target;
        // The target is dropped first, so a repeated unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.editText = null;
        target.editTextView = null;
        target.arraw = null;
    }
}
