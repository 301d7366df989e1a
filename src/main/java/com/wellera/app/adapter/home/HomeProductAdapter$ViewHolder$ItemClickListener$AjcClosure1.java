/*
 * Closure that carries the click listener, the clicked view and the join point in its state array,
 * and runs the real click body when the around advice proceeds it.
 */
package com.wellera.app.adapter.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeProductAdapter$ViewHolder$ItemClickListener$AjcClosure1 extends AroundClosure {
    public HomeProductAdapter$ViewHolder$ItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The order listener, view, join point must match the array built in the listener's
        // onClick, because each slot is cast by position.
        HomeProductAdapter$ViewHolder$ItemClickListener.onClick_aroundBody0((HomeProductAdapter$ViewHolder$ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
