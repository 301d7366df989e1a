/*
 * AspectJ around closure that lets SingleClickAspect run the week dialog's confirm body when the
 * click passes its filter.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendPointsActivity$WeekConfirmClickListener$AjcClosure1
  extends AroundClosure
{
  public RecommendPointsActivity$WeekConfirmClickListener$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The state array holds the listener, clicked view and join point, in the order onClick packed
    // them.
    RecommendPointsActivity$WeekConfirmClickListener.onClick_aroundBody0((RecommendPointsActivity$WeekConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
