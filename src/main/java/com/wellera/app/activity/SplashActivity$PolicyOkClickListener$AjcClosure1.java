package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect cn.leo.click.SingleClickAspect, com.wellera.app.activity.SplashActivity$PolicyOkClickListener.onClick

public class SplashActivity$PolicyOkClickListener$AjcClosure1 extends AroundClosure
{
    public SplashActivity$PolicyOkClickListener$AjcClosure1(final Object[] state) {
        super(state);
    }
    
    /**
     * Unpacks the state array built in SplashActivity$PolicyOkClickListener.onClick (listener, view, join point) and
     * runs the click body.
     */
    public Object run(final Object[] args) {
        SplashActivity$PolicyOkClickListener.onClick_aroundBody0((SplashActivity$PolicyOkClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
