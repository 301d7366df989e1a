/*
 * Runs CompleteInfoActivity.onClickBody when the aspect proceeds, passing the activity, the
 * clicked view and the join point from the state array in the order onClick stored them.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompleteInfoOnClickClosure extends AroundClosure {
    public CompleteInfoOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        CompleteInfoActivity.onClickBody((CompleteInfoActivity)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
