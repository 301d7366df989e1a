/*
 * Click listener that dismisses a ProductFilterDialog, with each click passed through
 * SingleClickAspect first. onClick builds a join point from the static part prepared once in the
 * static initializer. It packs the listener, view and join point into a DismissClickClosure and
 * hands that to the aspect. If the aspect proceeds, the closure calls handleClick, which does the
 * dismissal.
 */
package com.wellera.app.dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final ProductFilterDialog dialog;

    static {
        clickJoinPoint();
    }

    DismissClickListener(ProductFilterDialog dialog) {
        this.dialog = dialog;
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            // Array order must match the indices DismissClickClosure.run reads: listener at 0,
            // view at 1, join point at 2.
            SingleClickAspect.aspectOf().aroundJoinPoint(new DismissClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final static void handleClick(DismissClickListener listener, View v, final JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    private static void clickJoinPoint() {
        Factory factory = new Factory("ProductFilterDialog.java", DismissClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.dialog.DismissClickListener", "android.view.View", "view", "", "void"), 42);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
