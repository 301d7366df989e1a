/*
 * Binds and clears the six view fields of an AddressAdapter row holder. The constructor looks each
 * one up by id inside the given row view and fails at bind time if any is missing or, for the
 * typed ones, has the wrong class. unbind nulls them all and refuses a second call.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class AddressAdapter$ViewHolder_ViewBinding
	implements Unbinder
{

	public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source)
	{
		this.target = target;
		// groupAddress is bound as a plain View with no type check, since the holder uses it only
		// for clicks and as the swipe view.
		target.groupAddress = Utils.findRequiredView(source, R.id.group_address, "field 'groupAddress'");
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
		target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
		target.isDefaultText = Utils.findRequiredViewAsType(source, R.id.isDefaultText, "field 'isDefaultText'", TextView.class);
		target.slideItem = Utils.findRequiredViewAsType(source, R.id.slideItem, "field 'slideItem'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		AddressAdapter.ViewHolder target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			this.target = null;
			target.groupAddress = null;
			target.name = null;
			target.phone = null;
			target.addressDetail = null;
			target.isDefaultText = null;
			target.slideItem = null;
			return;
		}
	}

	private AddressAdapter.ViewHolder target;
}
