/*
 * Closure that lets SingleClickAspect run the click body of the dialog option labelled left: run
 * reads the listener, view and JoinPoint from the state array built in onClick, in that order, and
 * returns null.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterOneActivity$ManClickListener$AjcClosure1 extends AroundClosure {
  public RegisterOneActivity$ManClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    RegisterOneActivity$ManClickListener.handleClick(
        (RegisterOneActivity$ManClickListener) state[0], ((View) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
