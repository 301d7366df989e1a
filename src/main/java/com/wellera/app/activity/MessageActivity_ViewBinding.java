/*
 * Wires MessageActivity's three buttons to its onClick through ButterKnife's
 * DebouncingOnClickListener and removes those listeners on unbind. Each view is looked up as
 * required, so a missing id fails during binding. Each view is also kept in a field so unbind can
 * detach its listener. Unbind may run once; a second call throws IllegalStateException.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MessageActivity_ViewBinding implements Unbinder {
   private MessageActivity target;

   private View ivBackView;
   private View btnNotificationView;
   private View btnMessageView;

   public MessageActivity_ViewBinding(MessageActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public MessageActivity_ViewBinding(final MessageActivity target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ivBackView = view;
      // doClick passes the clicked view on, so onClick can tell the three buttons apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_notification, "method 'onClick'");
      btnNotificationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_message, "method 'onClick'");
      btnMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
   }

   @Override
   public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared before the listeners are removed, so the null check above also stops a
      // repeat call.
      target = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;
      btnNotificationView.setOnClickListener(null);
      btnNotificationView = null;
      btnMessageView.setOnClickListener(null);
      btnMessageView = null;
   }
}
