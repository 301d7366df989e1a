/*
 * Closure passed to SingleClickAspect for the week dialog's confirm click. run casts the listener,
 * view and join point out of state, in the order onClick packed them, and runs the click body.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetainPointsQueryActivity$WeekConfirmClickListener$AjcClosure1 extends AroundClosure {
   public RetainPointsQueryActivity$WeekConfirmClickListener$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      RetainPointsQueryActivity$WeekConfirmClickListener.onClick_aroundBody0((RetainPointsQueryActivity$WeekConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
