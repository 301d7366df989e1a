/*
 * Connects SettingsActivity's password, download and logout buttons to its onClick, each through
 * its own DebouncingOnClickListener. References to the three views are kept only so unbind can
 * detach their listeners. The first unbind drops the target and clears each listener; a second
 * call throws IllegalStateException.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class SettingsActivity_ViewBinding implements Unbinder {
   private SettingsActivity target;
   private View btnPasswordView;
   private View btnDownloadView;
   private View btnLogoutView;

   public SettingsActivity_ViewBinding(SettingsActivity activity) {
      // The single-argument form binds against the activity's decor view, so the activity's
      // content must already be set.
      this(activity, activity.getWindow().getDecorView());
   }

   public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
      this.target = target;
      // The child variable is reused for each button, so each view is stored in its field before
      // the next lookup.
      View child = Utils.findRequiredView(source, R.id.btn_password, "method 'onClick'");
      this.btnPasswordView = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      child = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
      this.btnDownloadView = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      child = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
      this.btnLogoutView = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   public void unbind() {
      if (this.target != null) {
         this.target = null;
         // No activity fields were bound, so unbind only detaches listeners and nulls its own
         // references.
         this.btnPasswordView.setOnClickListener(null);
         this.btnPasswordView = null;
         this.btnDownloadView.setOnClickListener(null);
         this.btnDownloadView = null;
         this.btnLogoutView.setOnClickListener(null);
         this.btnLogoutView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
