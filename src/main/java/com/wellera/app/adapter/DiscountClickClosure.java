/*
 * Lets SingleClickAspect run a voucher row click: run casts the stored state back to listener,
 * view and join point, calls DiscountClickListener.handleClick, and returns null.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountClickClosure extends AroundClosure {

	public DiscountClickClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		DiscountClickListener.handleClick((DiscountClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
		return null;
	}
}
