/*
 * Fills RegisterTwoActivity's four annotated view fields from the layout and wires the done button
 * to its no-argument onClick; unbind clears the fields and the listener again. Binding must happen
 * before initView or handleClick touch those fields.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

/**
 * Butter Knife 找View的工具类
 */
public class RegisterTwoActivity_ViewBinding implements Unbinder {

	private RegisterTwoActivity target;
	private View doneTextView;

	public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
		// Uses the decor view as the search root, so the content layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has the wrong type, so the four
		// fields are non-null once the constructor returns.
		target.idEdit = Utils.findRequiredViewAsType(source, R.id.idEdit, "field 'idEdit'", EditText.class);
		target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", EditText.class);
		target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", EditText.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.doneText, "method 'onClick'");
		doneTextView = view;
		// The view passed to doClick is dropped because the activity's onClick takes no arguments.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		// Copied to a local so the field can be cleared first while the activity's view fields are
		// still nulled below.
		RegisterTwoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Once unbound, initView or handleClick would fail with a NullPointerException on these
		// fields.
		target.idEdit = null;
		target.firstNameEdit = null;
		target.lastNameEdit = null;
		target.title = null;

		doneTextView.setOnClickListener(null);
		doneTextView = null;
	}
}
