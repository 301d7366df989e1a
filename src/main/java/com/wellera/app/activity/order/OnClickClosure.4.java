package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0, 1, 2 must match the args array built in OrderListSearchActivity.onClick.
        OrderListSearchActivity.onClickAroundBody((OrderListSearchActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);

        return null;
    }

}
