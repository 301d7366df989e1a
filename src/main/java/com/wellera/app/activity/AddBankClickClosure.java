/*
 * Holds the activity, view and join point for SingleClickAspect and, when the aspect proceeds,
 * runs AddBankActivity.onClickBody with them; it ignores run's own args.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddBankClickClosure extends AroundClosure {
    public AddBankClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddBankActivity.onClickBody((AddBankActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
