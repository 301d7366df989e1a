/*
 * Closure that lets around advice resume a delete click by calling the listener's static handler
 * with the captured values.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener$AjcClosure1 extends AroundClosure {
  public MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // This reads the inherited state array, not args. Slots 0 to 2 must match the order built in
    // onClick: listener, view, join point.
    MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener.handleClick((MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
