/*
 * Holds the activity, clicked view and join point that onClick packs into state, and run replays
 * the click through VoucherActivity.handleOnClick.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoucherActivityOnClickClosure extends AroundClosure {
    public VoucherActivityOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is not used; the stored state is cast in the same order onClick built
        // it.
        VoucherActivity.handleOnClick((VoucherActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
