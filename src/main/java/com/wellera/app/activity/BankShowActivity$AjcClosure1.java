/*
 * Holds the saved click arguments so the single-click aspect can later run BankShowActivity's
 * click body.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BankShowActivity$AjcClosure1 extends AroundClosure {
   public BankShowActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // state holds the activity, the view and the join point, in the order onClick packs them.
      BankShowActivity.onClick_aroundBody0((BankShowActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
