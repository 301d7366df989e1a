package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Aspect cn.leo.click.SingleClickAspect, com.wellera.app.activity.SplashActivity$PolicyCancelClickListener.onClick

public class SplashActivity$PolicyCancelClickListener$AjcClosure1 extends AroundClosure
{
    public SplashActivity$PolicyCancelClickListener$AjcClosure1(final Object[] state) {
        super(state);
    }
    
    /**
     * Unpacks the state array built in SplashActivity$PolicyCancelClickListener.onClick (listener, view, join point) and
     * runs the click body.
     */
    public Object run(final Object[] args) {
        SplashActivity$PolicyCancelClickListener.onClick_aroundBody0((SplashActivity$PolicyCancelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
