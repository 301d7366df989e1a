/*
 * Runs ChangePswActivity.onClickBody when the aspect proceeds, unpacking the activity and the join
 * point from the state array in the order onClick stored them.
 */
package com.wellera.app.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangePswOnClickClosure extends AroundClosure {
    public ChangePswOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        ChangePswActivity.onClickBody((ChangePswActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
