/*
 * Binds RecommendPointsActivity's fields and click handler to views in its layout, and removes
 * those bindings in unbind. The constructor finds the list and label views and gives the end-time
 * view a debouncing listener that forwards taps to the activity's onClick. unbind clears all of
 * this and may be called only once.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class RecommendPointsActivity_ViewBinding
  implements Unbinder
{
  private RecommendPointsActivity target;
  private View endTimeView;
  
  public RecommendPointsActivity_ViewBinding(RecommendPointsActivity activity)
  {
    // Uses the window's decor view as the root for every view lookup.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public RecommendPointsActivity_ViewBinding(final RecommendPointsActivity activity, View view)
  {
    this.target = activity;
    activity.bonusList = Utils.findRequiredViewAsType(view, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
    activity.endTimeTextView = Utils.findRequiredViewAsType(view, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    // Reuses the parameter to hold the end-time view, which is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(view, R.id.endTimeView, "method 'onClick'");
    this.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        // Goes through the activity's onClick, so the tap also passes SingleClickAspect's filter.
        activity.onClick(clickedView);
      }
    });
  }
  
  public void unbind()
  {
    RecommendPointsActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.bonusList = null;
      target.endTimeTextView = null;
      this.endTimeView.setOnClickListener(null);
      this.endTimeView = null;
      return;
    }
    // A second unbind call ends up here, because the first call already cleared target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
