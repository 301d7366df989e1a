/*
 * Carries one onClick call's arguments into SingleClickAspect and, when the aspect proceeds, runs
 * ForgetPwdActivity.onClickBody with them.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPwdClickClosure extends AroundClosure {
    public ForgetPwdClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        // Ignores args and reads the state array built in onClick, whose order (activity, view,
        // join point) must match these casts.
        ForgetPwdActivity.onClickBody((ForgetPwdActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
