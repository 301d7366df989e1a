package com.wellera.app.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to SingleClickAspect; run() unpacks the listener, view and join point from state
 * and calls onClickAround.
 */
public class ResetPwdSuccessDialog$1$AjcClosure1 extends AroundClosure {
  
      public ResetPwdSuccessDialog$1$AjcClosure1(Object[] args) {
        super(args);
      }
  
      @Override
      public Object run(Object[] args) {
        ResetPwdSuccessDialog$1.onClickAround((ResetPwdSuccessDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
      }
    }
