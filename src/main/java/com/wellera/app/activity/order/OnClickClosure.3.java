package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state array must hold the activity, the view and the join point in that order, as built in
 * OrderListActivity.onClick.
 */
public class OnClickClosure extends AroundClosure {
  public OnClickClosure(Object[] args ) {
    super( args );
  }

  @Override
  public Object run( Object[] args ) {
    Object[] state = this.state;
    OrderListActivity.onClickAroundBody( (OrderListActivity) state[ 0 ], (View) state[ 1 ], (JoinPoint) state[ 2 ] );
    return null;
  }
}
