/*
 * Carries one dialog-button click into SingleClickAspect and, if the aspect proceeds, replays it
 * into RegisterSuccessClickListener.handleClick.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSuccessClickListenerClosure extends AroundClosure {
    public RegisterSuccessClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array rather than the run argument: listener, view, join point.
        Object[] state = (Object[]) this.state;
        RegisterSuccessClickListener.handleClick((RegisterSuccessClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
