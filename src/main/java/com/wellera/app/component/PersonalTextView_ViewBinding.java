/*
 * ButterKnife binding for PersonalTextView. It finds the icon, label and arrow by id in the source
 * view, stores them in the target's fields, and sets them to null on unbind.
 */
package com.wellera.app.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class PersonalTextView_ViewBinding implements Unbinder {
    private PersonalTextView target;

    public PersonalTextView_ViewBinding(PersonalTextView target) {
        // Uses the target as its own search root, since it is a View containing the inflated
        // layout.
        this(target, target);
    }

    public PersonalTextView_ViewBinding(PersonalTextView target, View source) {
        this.target = target;

        // A missing id fails with an exception that names the field, and so does a view of another
        // class for the typed lookups.
        target.personalImg = Utils.findRequiredViewAsType(source, R.id.personalImg, "field 'personalImg'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.arraw = Utils.findRequiredView(source, R.id.arraw, "field 'arraw'");
    }

    @Override
    public void unbind() {
        PersonalTextView target = this.target;
        // Unbinding twice throws, because the target reference is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalImg = null;
        target.textView = null;
        target.arraw = null;
    }
}
