/*
 * Bridges the aspect back to the activity: it holds the args array as state and, when run, calls
 * onClickAround with the activity, view and join point.
 */
package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShoppingCartActivityClickClosure extends AroundClosure {
  public ShoppingCartActivityClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    ShoppingCartActivity.onClickAround((ShoppingCartActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
