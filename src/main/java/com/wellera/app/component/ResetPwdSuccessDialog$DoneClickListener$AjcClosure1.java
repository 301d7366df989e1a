/*
 * Runs the done listener's click body when the surrounding advice proceeds. It ignores the args
 * parameter and reads the state array built in onClick, which holds the listener, the view and the
 * join point, in that order.
 */
package com.wellera.app.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetPwdSuccessDialog$DoneClickListener$AjcClosure1 extends AroundClosure {
  
      public ResetPwdSuccessDialog$DoneClickListener$AjcClosure1(Object[] args) {
        super(args);
      }
  
      @Override
      public Object run(Object[] args) {
        ResetPwdSuccessDialog$DoneClickListener.onClickAround((ResetPwdSuccessDialog$DoneClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
      }
    }
