package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

/**
 * Keeps the three bound buttons so unbind can remove their listeners.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
   private SettingsActivity target;
   private View view7f0900b3;
   private View view7f090094;
   private View view7f0900a2;

   public SettingsActivity_ViewBinding(SettingsActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
      this.target = target;
      // All three buttons are required. A layout missing any of them throws while binding.
      View child = Utils.findRequiredView(source, R.id.btn_password, "method 'onClick'");
      this.view7f0900b3 = child;
      // Each button routes to the same onClick, which branches on the view id. Debouncing filters
      // rapid repeat taps first.
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      child = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
      this.view7f090094 = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      child = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
      this.view7f0900a2 = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   public void unbind() {
      // Unbind works once, and a second call throws IllegalStateException. Clearing the listeners
      // stops the buttons from holding the activity.
      if (this.target != null) {
         this.target = null;
         this.view7f0900b3.setOnClickListener(null);
         this.view7f0900b3 = null;
         this.view7f090094.setOnClickListener(null);
         this.view7f090094 = null;
         this.view7f0900a2.setOnClickListener(null);
         this.view7f0900a2 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
