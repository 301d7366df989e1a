/*
 * Lets SingleClickAspect run a cart row click: run unpacks holder, view and join point from its
 * state array, passes them to ShoppingCartAdapter.ViewHolder.handleClick, and returns null.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShoppingCartViewHolderClickClosure extends AroundClosure {

	public ShoppingCartViewHolderClickClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		ShoppingCartAdapter.ViewHolder.handleClick((ShoppingCartAdapter.ViewHolder)state[0], (View)state[1], (JoinPoint) state[2]);
		return null;
	}
}
