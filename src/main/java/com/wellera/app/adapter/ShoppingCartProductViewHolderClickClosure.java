/*
 * Lets SingleClickAspect run a product row click: run casts the stored state back to holder, view
 * and join point, calls ShoppingCartProductAdapter.ViewHolder.handleClick, and returns null.
 */
package com.wellera.app.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShoppingCartProductViewHolderClickClosure extends AroundClosure {

	public ShoppingCartProductViewHolderClickClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		ShoppingCartProductAdapter.ViewHolder.handleClick((ShoppingCartProductAdapter.ViewHolder)state[0], (View)state[1], (JoinPoint) state[2]);
		return null;
	}
}
