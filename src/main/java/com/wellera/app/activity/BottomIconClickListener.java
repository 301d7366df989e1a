/*
 * Handles taps on the main screen's bottom tab icons by sending each click through
 * SingleClickAspect's around advice instead of acting directly. onClick builds a join point from
 * the static part prepared once at class load. It packs the listener, view and join point into a
 * BottomIconClickClosure and hands it to the aspect. onClickBody runs only if the aspect proceeds
 * that closure, and then switches the activity's tab.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BottomIconClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivityNew.java", BottomIconClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.BottomIconClickListener", "android.view.View", "view", "", "void"), 92);
    }

    final MainActivityNew activity;

    BottomIconClickListener(MainActivityNew mainActivityNew) {
        activity = mainActivityNew;
    }

    /**
     * Reads the tab index from the view tag, so the tag must be an Integer as set by
     * MainActivityNew.initBottomIcons; any other tag fails on the cast.
     */
    static final void onClickBody(BottomIconClickListener bottomIconClickListener, View view, JoinPoint point) {
        int position = (int) view.getTag();
        bottomIconClickListener.activity.showFragment(position);
    }


    @Override
    public void onClick(View view) {
        // Delegates to onClickBody through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, BottomIconClickListener.this, BottomIconClickListener.this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new BottomIconClickClosure(new Object[]{BottomIconClickListener.this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchecked: erased generics let a checked exception from the advice
     * leave onClick, which cannot declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
