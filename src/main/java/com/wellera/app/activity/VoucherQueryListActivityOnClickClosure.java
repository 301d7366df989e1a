/*
 * Holds the activity, clicked view and join point packed by onClick, and run replays the click
 * through VoucherQueryListActivity.handleOnClick with those stored values.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoucherQueryListActivityOnClickClosure extends AroundClosure {
    public VoucherQueryListActivityOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        VoucherQueryListActivity.handleOnClick((VoucherQueryListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
