/*
 * Carries a WithoutActivity click through SingleClickAspect: run ignores its argument and calls
 * WithoutActivity.onClickImpl with the activity, view and join point held in state.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WithoutActivityClickClosure extends AroundClosure {
    public WithoutActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        WithoutActivity.onClickImpl((WithoutActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
