/*
 * Binds a message row holder to its sender and receiver views. The constructor finds the time
 * text, both layouts, both images and both texts by id, and unbind clears them.
 */
package com.wellera.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.ViewHolder target;

  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Typed lookups fail when the id is missing or the view has another type, for example a
    // senderLayout that is not a RelativeLayout.
    target.senderTime = Utils.findRequiredViewAsType(source, R.id.senderTime, "field 'senderTime'", TextView.class);
    target.senderLayout = Utils.findRequiredViewAsType(source, R.id.senderLayout, "field 'senderLayout'", RelativeLayout.class);
    target.senderImg = Utils.findRequiredViewAsType(source, R.id.senderImg, "field 'senderImg'", ImageView.class);
    target.senderText = Utils.findRequiredViewAsType(source, R.id.senderText, "field 'senderText'", TextView.class);
    target.receiverLayout = Utils.findRequiredViewAsType(source, R.id.receiverLayout, "field 'receiverLayout'", RelativeLayout.class);
    target.receiverImg = Utils.findRequiredViewAsType(source, R.id.receiverImg, "field 'receiverImg'", ImageView.class);
    target.receiverText = Utils.findRequiredViewAsType(source, R.id.receiverText, "field 'receiverText'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seven view references the constructor set.
    target.senderTime = null;
    target.senderLayout = null;
    target.senderImg = null;
    target.senderText = null;
    target.receiverLayout = null;
    target.receiverImg = null;
    target.receiverText = null;
  }
}
