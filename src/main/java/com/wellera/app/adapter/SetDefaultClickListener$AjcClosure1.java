/*
 * Carries one set-default click through SingleClickAspect: run ignores its argument, unpacks
 * listener, view and join point from state in the order onClick stored them, and calls the real
 * body.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultClickListener$AjcClosure1 extends AroundClosure
{

	public SetDefaultClickListener$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		SetDefaultClickListener.onClick_aroundBody0((SetDefaultClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
