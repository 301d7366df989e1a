/*
 * Closure through which SingleClickAspect can run TransferQueryListActivity's click body.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect cn.leo.click.SingleClickAspect, com.wellera.app.activity.TransferQueryListActivity.onClick

public class TransferQueryListActivity$AjcClosure1 extends AroundClosure
{
    public TransferQueryListActivity$AjcClosure1(final Object[] state) {
        super(state);
    }
    
    /**
     * args is not read. run unpacks state in the order onClick builds it (activity, view, join
     * point) and returns null because the body is void.
     */
    public Object run(final Object[] args) {
        TransferQueryListActivity.onClick_aroundBody0((TransferQueryListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
