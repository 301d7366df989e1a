/*
 * ButterKnife binding for AddressEditText. The constructor finds the five child views by id inside
 * the source view and stores them in the target's fields; unbind sets those fields back to null.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class AddressEditText_ViewBinding implements Unbinder {
    private AddressEditText target;

    public AddressEditText_ViewBinding(AddressEditText target) {
        // Uses the view itself as the search root, which works because the target is a View
        // holding the inflated children.
        this(target, target);
    }

    public AddressEditText_ViewBinding(AddressEditText target, View source) {
        this.target = target;

        // A missing id fails with an exception that names the field, and so does a view of the
        // wrong class for the typed lookups.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.detailText = Utils.findRequiredViewAsType(source, R.id.detailText, "field 'detailText'", TextView.class);
        target.detailEditText = Utils.findRequiredViewAsType(source, R.id.detailEditText, "field 'detailEditText'", EditText.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.arraw = Utils.findRequiredView(source, R.id.arraw, "field 'arraw'");
    }

    @Override
    public void unbind() {
        AddressEditText target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.detailText = null;
        target.detailEditText = null;
        target.divider = null;
        target.arraw = null;
    }
}
