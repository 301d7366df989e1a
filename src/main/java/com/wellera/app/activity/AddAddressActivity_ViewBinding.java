/*
 * Butter Knife binding for AddAddressActivity. The constructor finds each required view under
 * source, assigns the six input fields, and attaches click listeners on the province and save
 * views that call target.onClick. unbind reverses this once by clearing the fields and listeners.
 * A second call throws IllegalStateException.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;
import com.wellera.app.component.AddressEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    private View provinceClickView;
    private View saveClickView;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // With no source given, the window's decor view is the root searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // not found.
        view = Utils.findRequiredView(source, R.id.provinceView, "field 'provinceEdit' and method 'onClick'");
        target.provinceEdit = Utils.castView(view, R.id.provinceView, "field 'provinceEdit'", AddressEditText.class);
        // Kept so unbind can detach the listener later.
        provinceClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before target.onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameView, "field 'firstNameEdit'", AddressEditText.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameEdit'", AddressEditText.class);
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressEdit'", AddressEditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneView, "field 'phoneEdit'", AddressEditText.class);
        target.isDefaultEdit = Utils.findRequiredViewAsType(source, R.id.defaultView, "field 'isDefaultEdit'", AddressEditText.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.provinceEdit = null;
        target.firstNameEdit = null;
        target.nameEdit = null;
        target.addressEdit = null;
        target.phoneEdit = null;
        target.isDefaultEdit = null;

        // Detaching the listeners drops the references to target held by the anonymous listeners.
        provinceClickView.setOnClickListener(null);
        provinceClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
