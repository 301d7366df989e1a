package com.wellera.app.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickClosure extends AroundClosure {

	public DismissClickClosure(Object[] state) {
		super(state);

	}

	/**
	 * The state order is listener, view, join point, as packed in onClick.
	 */
	@Override
	public Object run(Object[] args) {
		Object[] state1 = this.state;
		DismissClickListener target = (DismissClickListener) state1[0];
		DismissClickListener.handleClick(target, (View) state1[1], (JoinPoint) state1[2]);
		return (null);

	}

}
