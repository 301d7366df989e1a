/*
 * AspectJ around-closure whose run calls AddAddressActivity.onClickBody with the activity, view
 * and join point stored in its state array, in that order.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddAddressActivity$AjcClosure1 extends AroundClosure {
    public AddAddressActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AddAddressActivity.onClickBody((AddAddressActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
