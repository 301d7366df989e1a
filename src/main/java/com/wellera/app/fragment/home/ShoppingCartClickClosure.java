/*
 * Wraps the fragment, the clicked view and the join point as closure state, so that when the
 * around advice proceeds it runs the buy-click handler.
 */
package com.wellera.app.fragment.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShoppingCartClickClosure extends AroundClosure {
  public ShoppingCartClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // The casts follow the order of the state array built in ShoppingCartFragment.onClick:
    // fragment, view, join point.
    ShoppingCartFragment.handleBuyClick((ShoppingCartFragment)state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
