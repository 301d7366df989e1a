/*
 * Closure that SingleClickAspect proceeds with for the activity's endTimeView click. run casts the
 * activity, view and join point out of its state array and calls onClick_aroundBody0.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetainPointsQueryActivity$AjcClosure1 extends AroundClosure {
   public RetainPointsQueryActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      RetainPointsQueryActivity.onClick_aroundBody0((RetainPointsQueryActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
