/*
 * Closure that SingleClickAspect proceeds with for SettingsActivity clicks. run casts the
 * activity, view and join point from state and calls onClick_aroundBody0.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsActivity$AjcClosure1 extends AroundClosure {
   public SettingsActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      SettingsActivity.onClick_aroundBody0((SettingsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
