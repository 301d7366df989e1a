/*
 * Wraps the payment-title click body as an AroundClosure so that SingleClickAspect can run it
 * through its join point.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentAdapter$ViewHolder$PaymentClickListener$AjcClosure1 extends AroundClosure {
  public PaymentAdapter$ViewHolder$PaymentClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // run ignores its argument and reads the array passed at construction: listener, view, join
    // point, in that order.
    Object[] state = ((Object[])this.state);
    PaymentAdapter$ViewHolder$PaymentClickListener.onClickBody((PaymentAdapter$ViewHolder$PaymentClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
    return null;
  }
}
