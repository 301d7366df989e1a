/*
 * Carries one click's arguments into SingleClickAspect and, if the aspect proceeds, replays them
 * into RegisterSelectActivity.handleClick.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterSelectActivityClickClosure extends AroundClosure {
    public RegisterSelectActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores the run argument and reads the array given to the constructor, in the order
        // onClick built it.
        Object[] state = (Object[]) this.state;
        RegisterSelectActivity.handleClick((RegisterSelectActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
