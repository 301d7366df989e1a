/*
 * Holds the product-row click state for SingleClickAspect's around advice; run calls the static
 * click body with it.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets SingleClickAspect run the original product click body.
 */
@SuppressWarnings("all")
public class NewOrderProductAdapter$ViewHolder$ItemClickListener$AjcClosure1 extends AroundClosure {
    public NewOrderProductAdapter$ViewHolder$ItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the stored state, not the args parameter; slots 0, 1 and 2 must match the order in
        // which onClick packs them.
        NewOrderProductAdapter$ViewHolder$ItemClickListener.onClick_aroundBody0((NewOrderProductAdapter$ViewHolder$ItemClickListener) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
