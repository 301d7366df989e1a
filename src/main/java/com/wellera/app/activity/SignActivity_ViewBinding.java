/*
 * Binds SignActivity's confirm button both as its btConfirmLogin field and as a click source whose
 * DebouncingOnClickListener calls the no-argument onClick. unbind clears the field and the
 * listener once and throws on a second call.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class SignActivity_ViewBinding implements Unbinder {
   private SignActivity target;
   private View btConfirmLoginView;

   public SignActivity_ViewBinding(SignActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   public SignActivity_ViewBinding(final SignActivity target, View source) {
      this.target = target;
      // One lookup serves both the field and the listener; castView then casts the view to Button
      // for the field.
      View child = Utils.findRequiredView(source, R.id.bt_confirm_login, "field 'btConfirmLogin' and method 'onClick'");
      target.btConfirmLogin = (Button)Utils.castView(child, R.id.bt_confirm_login, "field 'btConfirmLogin'", Button.class);
      this.btConfirmLoginView = child;
      // The clicked view is not passed on, since the activity's onClick takes no arguments.
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick();
         }
      });
   }

   public void unbind() {
      SignActivity target = this.target;
      if (target != null) {
         this.target = null;
         target.btConfirmLogin = null;
         this.btConfirmLoginView.setOnClickListener(null);
         this.btConfirmLoginView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
