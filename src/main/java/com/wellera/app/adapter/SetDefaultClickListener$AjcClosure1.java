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
		Object[] closureState = state;
		// The state array holds listener, view and join point in the order onClick fills it. The
		// args passed in are ignored.
		SetDefaultClickListener.onClick_aroundBody0((SetDefaultClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
		return null;
	}
}
