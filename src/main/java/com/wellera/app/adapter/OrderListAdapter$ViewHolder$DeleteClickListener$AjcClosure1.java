/*
 * Holds the order-button click state for SingleClickAspect's around advice; run calls
 * DeleteClickListener's static body with it.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets SingleClickAspect run the original order button click body.
 */
@SuppressWarnings("all")
public class OrderListAdapter$ViewHolder$DeleteClickListener$AjcClosure1 extends AroundClosure {
    public OrderListAdapter$ViewHolder$DeleteClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the stored state array; slots 0 to 2 hold the listener, view and join point in
        // onClick's order.
        OrderListAdapter$ViewHolder$DeleteClickListener.onClick_aroundBody0((OrderListAdapter$ViewHolder$DeleteClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
