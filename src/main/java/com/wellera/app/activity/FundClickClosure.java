/*
 * Holds one FundActivity click for SingleClickAspect and replays it through
 * FundActivity.onClickBody when the aspect proceeds.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FundClickClosure extends AroundClosure {
    public FundClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        // args is unused; state holds the activity, view and join point in the order onClick
        // packed them.
        FundActivity.onClickBody((FundActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
