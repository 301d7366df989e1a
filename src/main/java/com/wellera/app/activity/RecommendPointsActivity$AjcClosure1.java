/*
 * AspectJ around closure that lets SingleClickAspect run the activity's onClick body when it lets
 * a click through.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendPointsActivity$AjcClosure1
  extends AroundClosure
{
  public RecommendPointsActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Reads state, the array given to the constructor, and ignores the run argument.
    RecommendPointsActivity.onClick_aroundBody0((RecommendPointsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
