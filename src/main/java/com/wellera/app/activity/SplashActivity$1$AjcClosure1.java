package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect cn.leo.click.SingleClickAspect, com.wellera.app.activity.SplashActivity$1.onClick

public class SplashActivity$1$AjcClosure1 extends AroundClosure
{
    public SplashActivity$1$AjcClosure1(final Object[] state) {
        super(state);
    }
    
    /**
     * Unpacks the state array built in SplashActivity$1.onClick (listener, view, join point) and
     * runs the click body.
     */
    public Object run(final Object[] args) {
        SplashActivity$1.onClick_aroundBody0((SplashActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
