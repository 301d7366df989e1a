/*
 * Handles taps on the address list footer by passing each click to SingleClickAspect, which
 * decides whether onClickBody runs. onClickBody opens AddAddressActivity with request code 256.
 * AddressActivity.onActivityResult checks that same code before it refreshes the list.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddAddressClickListener implements View.OnClickListener {
    final AddressActivity activity;

    AddAddressClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect to suppress repeated clicks
        try {
            // Builds on the static part that preClinit stored, so the static block must have run
            // first.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new AddAddressClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

        static final void onClickBody(AddAddressClickListener listener, View view, JoinPoint joinPoint) {
            // Passes null for the address, while AddressActivity's edit path passes the chosen
            // AddressBean.
            AddAddressActivity.open(listener.activity, null, 256);
        }
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void preClinit() {
        Factory factory = new Factory("AddressActivity.java", AddAddressClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.AddAddressClickListener", "android.view.View", "view", "", "void"), 62);
    }

    static {
        // Static initializers run in text order, so this block must stay below the clickJoinPoint
        // = null initializer, or that initializer would reset the value.
        preClinit();
    }

    /**
     * Casts to the unchecked type T so any Throwable, checked or not, leaves onClick without a
     * throws clause. It never returns; the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
