/*
 * Closure that lets SingleClickAspect run the click body of the dialog option labelled right: run
 * reads the listener, view and JoinPoint from the state array built in onClick, in that order, and
 * returns null.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterOneActivity$WomanClickListener$AjcClosure1 extends AroundClosure {
  public RegisterOneActivity$WomanClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    RegisterOneActivity$WomanClickListener.handleClick(
        (RegisterOneActivity$WomanClickListener) state[0], ((View) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
