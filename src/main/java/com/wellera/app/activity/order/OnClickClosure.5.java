package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and uses the state captured at construction: activity, view, join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayForOtherActivity.doOnClick((PayForOtherActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
