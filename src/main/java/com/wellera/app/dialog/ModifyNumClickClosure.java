/*
 * Around-closure for ProductModifyNumDialog clicks: run takes the dialog, the clicked view and the
 * join point from state slots 0 to 2, calls handleClick and returns null.
 */
package com.wellera.app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyNumClickClosure extends AroundClosure {

	public ModifyNumClickClosure(Object[] state) {
		super(state);

	}

	@Override
	public Object run(Object[] args) {
		ProductModifyNumDialog target = (ProductModifyNumDialog) state[0];
		ProductModifyNumDialog.handleClick(target, (View) state[1], (JoinPoint) state[2]);
		return (null);

	}

}
