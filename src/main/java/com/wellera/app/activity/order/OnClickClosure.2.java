package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity, view and join point into onClickBody when the aspect proceeds. The state
 * order must match the array built in onClick.
 */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewOrderActivity.onClickBody((NewOrderActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
