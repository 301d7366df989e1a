/*
 * Holds the fragment, the clicked view and the join point in its state array; when run, it passes
 * them to HomeFragment.handleOnClick and returns null.
 */
package com.wellera.app.fragment.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragmentOnClickClosure extends AroundClosure {
    public HomeFragmentOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HomeFragment.handleOnClick((HomeFragment) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
