/*
 * Carries a pay-dialog confirm click through SingleClickAspect: run ignores its argument and calls
 * PasswordConfirmListener.onClickImpl with the listener, view and join point held in state.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PasswordConfirmClickClosure extends AroundClosure {
    public PasswordConfirmClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PasswordConfirmListener.onClickImpl((PasswordConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
