package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm-button listener of the week dialog; this$0 is the owning activity.
 */
class RecommendPointsActivity$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final RecommendPointsActivity this$0;
  
  static
  {
    ajc$preClinit();
  }
  
  // Join point description used by SingleClickAspect for onClick
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("RecommendPointsActivity.java", RecommendPointsActivity$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RecommendPointsActivity$1", "android.view.View", "v", "", "void"), 59);
  }
  
  RecommendPointsActivity$1(RecommendPointsActivity activity)
  {
    this.this$0 = activity;
  }
  
  /**
   * Label and wweek are set before refresh so the reload requests the chosen week; the dialog
   * closes last.
   */
  static final void onClick_aroundBody0(RecommendPointsActivity$1 listener, View view, JoinPoint point)
  {
    listener.this$0.endTimeTextView.setText(listener.this$0.builder.showWeekString());
    RecommendPointsActivity activity = listener.this$0;
    // Reads the current builder field, which is replaced each time initTimeDialog runs.
    activity.wweek = activity.builder.showWeekTime();
    listener.this$0.bonusList.refresh();
    listener.this$0.weekSelectDialog.dismiss();
  }
  
  // The click body runs through SingleClickAspect, which filters repeated clicks
  public void onClick(View view)
  {
    try
    {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = { this, view, point };
      aspect.aroundJoinPoint(new RecommendPointsActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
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
