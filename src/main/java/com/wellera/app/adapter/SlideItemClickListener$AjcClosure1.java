package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideItemClickListener$AjcClosure1 extends AroundClosure
{

	public SlideItemClickListener$AjcClosure1(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		Object[] closureState = state;
		// The state array holds listener, view and join point in the order onClick fills it. The
		// args passed in are ignored.
		SlideItemClickListener.onClick_aroundBody0((SlideItemClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
		return null;
	}
}
