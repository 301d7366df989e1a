/*
 * Wraps a pending dismiss click as an AspectJ around-closure: run takes the listener, view and
 * join point from the state array and calls DismissClickListener.handleClick.
 */
package com.wellera.app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickClosure extends AroundClosure {

	public DismissClickClosure(Object[] state) {
		super(state);

	}

	@Override
	public Object run(Object[] args) {
		DismissClickListener target = (DismissClickListener) state[0];
		DismissClickListener.handleClick(target, (View) state[1], (JoinPoint) state[2]);
		return (null);

	}

}
