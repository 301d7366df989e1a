/*
 * Handles the confirm button of the registration success dialog that RegisterTwoActivity shows.
 * onClick wraps each click in a join point and passes it through SingleClickAspect, which runs
 * handleClick via RegisterSuccessClickListenerClosure. handleClick posts 8 on the default
 * EventBus, which RegisterSelectActivity takes as its signal to finish. It then dismisses the
 * dialog and finishes RegisterTwoActivity.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class RegisterSuccessClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Activity that owns the dialog; handleClick reads its registerSuccessDialog field and
     * finishes it.
     */
    final RegisterTwoActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes this listener's onClick and is used to build the join point for each click.
        Factory factory = new Factory("RegisterTwoActivity.java", RegisterSuccessClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RegisterSuccessClickListener",
                        "android.view.View", "v", "", "void"), 132);
    }

    RegisterSuccessClickListener(RegisterTwoActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(RegisterSuccessClickListener listener, View v, JoinPoint point) {
        // Posted before anything closes, so RegisterSelectActivity finishes too if it is still
        // registered on the bus.
        EventBus.getDefault().post(8);
        // Depends on onRequestSuccess having assigned registerSuccessDialog; that method attaches
        // this listener only after creating the dialog.
        listener.activity.registerSuccessDialog.dismiss();
        listener.activity.finish();
    }

    /**
     * Routes the click through SingleClickAspect, which invokes handleClick via the closure.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new RegisterSuccessClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or handler throws without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
