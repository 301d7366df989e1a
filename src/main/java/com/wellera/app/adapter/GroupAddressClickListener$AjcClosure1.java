/*
 * Carries one row-body click through SingleClickAspect: run ignores its argument, unpacks
 * listener, view and join point from state in the order onClick stored them, and calls the real
 * body.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupAddressClickListener$AjcClosure1 extends AroundClosure
{

	public GroupAddressClickListener$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		GroupAddressClickListener.onClick_aroundBody0((GroupAddressClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
