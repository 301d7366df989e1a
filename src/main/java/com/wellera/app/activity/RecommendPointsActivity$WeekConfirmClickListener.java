/*
 * Handles the confirm button of the week-selection dialog. On an accepted click it shows the
 * chosen week in the label, stores the week value in the activity, reloads the list and closes the
 * dialog. onClick does not run that work itself: it builds a join point and a closure and hands
 * them to SingleClickAspect. The aspect then calls onClick_aroundBody0 through the closure.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm-button listener of the week dialog; activity is the owning screen.
 */
class RecommendPointsActivity$WeekConfirmClickListener
  implements View.OnClickListener
{
  /**
   * Static description of the onClick join point, filled in once by the static initializer before
   * any click can arrive.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final RecommendPointsActivity activity;
  
  static
  {
    ajc$preClinit();
  }
  
  // Join point description used by SingleClickAspect for onClick
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("RecommendPointsActivity.java", RecommendPointsActivity$WeekConfirmClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RecommendPointsActivity$WeekConfirmClickListener", "android.view.View", "v", "", "void"), 59);
  }
  
  RecommendPointsActivity$WeekConfirmClickListener(RecommendPointsActivity activity)
  {
    this.activity = activity;
  }
  
  static final void onClick_aroundBody0(RecommendPointsActivity$WeekConfirmClickListener listener, View view, JoinPoint point)
  {
    listener.activity.endTimeTextView.setText(listener.activity.builder.showWeekString());
    RecommendPointsActivity activity = listener.activity;
    // wweek must be set before refresh, because the list request reads it when it builds the
    // query.
    activity.wweek = activity.builder.showWeekTime();
    listener.activity.bonusList.refresh();
    listener.activity.weekSelectDialog.dismiss();
  }
  
  // The click body runs through SingleClickAspect, which filters repeated clicks
  public void onClick(View view)
  {
    try
    {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = { this, view, point };
      // The array order must match the casts in the closure's run method.
      aspect.aroundJoinPoint(new RecommendPointsActivity$WeekConfirmClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow$(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
