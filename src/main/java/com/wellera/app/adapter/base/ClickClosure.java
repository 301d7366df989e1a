/*
 * Carries the clicked handler, view and join point into the aspect's around-advice. When the
 * aspect lets the call go ahead, this closure runs the real click logic. The three objects are
 * passed to the constructor as one array and read back from state in that order.
 */
package com.wellera.app.adapter.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. The handler, view and join point stored at construction
        // (indices 0, 1 and 2, in the order ItemClickHandler builds them) are used instead.
        Object[] state = ((Object[]) this.state);
        ItemClickHandler.handleClick((ItemClickHandler)state[0],(View)state[1] , (JoinPoint) state[2]);
        return null;
    }
}
