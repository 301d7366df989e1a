/*
 * Binds RetainPointsQueryActivity's views by id and routes endTimeView clicks to its onClick
 * through a DebouncingOnClickListener. The one-argument constructor binds against the activity's
 * decor view. unbind clears the activity's fields and the click listener, and may be called only
 * once per binding.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class RetainPointsQueryActivity_ViewBinding implements Unbinder {
   private RetainPointsQueryActivity target;
   private View endTimeView;

   public RetainPointsQueryActivity_ViewBinding(RetainPointsQueryActivity activity) {
      this(activity, activity.getWindow().getDecorView());
   }

   public RetainPointsQueryActivity_ViewBinding(final RetainPointsQueryActivity target, View source) {
      this.target = target;
      target.bonusList = (XRecyclerView)Utils.findRequiredViewAsType(source, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
      target.endTimeTextView = (TextView)Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
      View child = Utils.findRequiredView(source, R.id.endTimeView, "method 'onClick'");
      // endTimeView is kept only so unbind can remove its listener; no field on the activity holds
      // it.
      this.endTimeView = child;
      child.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   public void unbind() {
      RetainPointsQueryActivity target = this.target;
      if (target != null) {
         this.target = null;
         target.bonusList = null;
         target.endTimeTextView = null;
         this.endTimeView.setOnClickListener(null);
         this.endTimeView = null;
      } else {
         // A second unbind finds target already null and throws.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
