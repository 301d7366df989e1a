package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendPointsActivity$1$AjcClosure1
  extends AroundClosure
{
  public RecommendPointsActivity$1$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Unpacks the listener, view and join point saved by onClick and runs the confirm body.
    RecommendPointsActivity$1.onClick_aroundBody0((RecommendPointsActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
