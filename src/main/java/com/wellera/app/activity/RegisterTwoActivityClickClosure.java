/*
 * Carries the done-button click into SingleClickAspect and, if the aspect proceeds, replays it
 * into RegisterTwoActivity.handleClick.
 */
package com.wellera.app.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterTwoActivityClickClosure extends AroundClosure {
    public RegisterTwoActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The array built in onClick holds only the activity and the join point, because that
        // onClick takes no view.
        RegisterTwoActivity.handleClick((RegisterTwoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
