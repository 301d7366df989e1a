/*
 * Click listener for the week dialog's confirm button, attached by initTimeDialog with its owning
 * activity. onClick wraps the click in a join point and a closure and hands them to
 * SingleClickAspect. When the aspect proceeds, the body copies the chosen week into the activity,
 * reloads the list and closes the dialog. It reads the activity's builder and weekSelectDialog, so
 * those must be set before the button can be clicked.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetainPointsQueryActivity$WeekConfirmClickListener implements View.OnClickListener {
   /**
    * Static descriptor of onClick's execution, filled once by ajc$preClinit and reused for every
    * join point.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   final RetainPointsQueryActivity activity;

   static {
      ajc$preClinit();
   }

   RetainPointsQueryActivity$WeekConfirmClickListener(RetainPointsQueryActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("RetainPointsQueryActivity.java", RetainPointsQueryActivity$WeekConfirmClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RetainPointsQueryActivity$WeekConfirmClickListener", "android.view.View", "v", "", "void"), 68);
   }

   // Applies the selected week and reloads the list
   static final void onClick_aroundBody0(RetainPointsQueryActivity$WeekConfirmClickListener listener, View view, JoinPoint point) {
      listener.activity.endTimeTextView.setText(listener.activity.builder.showWeekString());
      RetainPointsQueryActivity activity = listener.activity;
      // wweek is set before refresh so the reloaded request sends the newly chosen week.
      activity.wweek = activity.builder.showWeekTime();
      listener.activity.bonusList.refresh();
      listener.activity.weekSelectDialog.dismiss();
   }

   public void onClick(View view) {
      JoinPoint point;
      try {
         point = Factory.makeJP(ajc$tjp_0, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new RetainPointsQueryActivity$WeekConfirmClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
