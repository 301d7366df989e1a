/*
 * Holds the listener, the clicked view and the join point for SingleClickAspect, and runs
 * AddAddressClickListener.onClickBody with them when the aspect lets the click proceed.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddAddressClickClosure extends AroundClosure {
    public AddAddressClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddAddressClickListener.onClickBody(
                (AddAddressClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
