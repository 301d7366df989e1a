/*
 * Holds a MessageActivity click's activity, view and join point, so the around advice can run
 * MessageActivity.onClickBody when it proceeds.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        MessageActivity messageActivity = (MessageActivity) state[0];
        MessageActivity.onClickBody(messageActivity, (View) state[1], ((JoinPoint) state[2]));
        return null;
    }

    public MessageClickClosure(Object[] state) {
        super(state);
    }
}
