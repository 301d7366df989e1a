/*
 * Carries a bottom-tab click into the around advice so the advice can later run the listener's
 * real click body.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomIconClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // The state slots must be ordered listener, view, join point, matching the array built in
        // BottomIconClickListener.onClick.
        BottomIconClickListener bottomIconClickListener = (BottomIconClickListener) state[0];
        BottomIconClickListener.onClickBody(bottomIconClickListener, (View) state[1], ((JoinPoint) state[2]));
        return null;
    }

    public BottomIconClickClosure(Object[] state) {
        super(state);
    }
}
