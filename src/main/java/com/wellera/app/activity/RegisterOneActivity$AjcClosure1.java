/*
 * Closure that SingleClickAspect calls to run the activity's real click body: run ignores its
 * argument and unpacks the activity, view and JoinPoint from the stored state array, in that
 * order.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterOneActivity$AjcClosure1 extends AroundClosure {
  public RegisterOneActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    RegisterOneActivity.handleClick((RegisterOneActivity) state[0], ((View) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
