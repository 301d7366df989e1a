/*
 * Click listener for the policy dialog's cancel button. onClick wraps each click in an AspectJ
 * join point and hands it to SingleClickAspect. The body it can reach, onClick_aroundBody0, closes
 * the dialog and ends the owning SplashActivity.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashActivity$PolicyCancelClickListener implements View.OnClickListener
{
    /**
     * Static description of the onClick join point. ajc$preClinit fills it once from the static
     * initializer, and makeJP reuses it on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SplashActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity$PolicyCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.SplashActivity$PolicyCancelClickListener",
                "android.view.View", "v", "", "void"), 54);
    }
    
    SplashActivity$PolicyCancelClickListener(final SplashActivity activity) {
        super();
        this.activity = activity;
    }
    
    static final void onClick_aroundBody0(final SplashActivity$PolicyCancelClickListener listener, final View view, final JoinPoint joinPoint) {
        // The dialog is closed before finish() ends the activity. SplashActivity.initView assigns
        // dialog before attaching this listener, so it is set by the time a click arrives.
        listener.activity.dialog.dismiss();
        listener.activity.finish();
    }
    
    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(SplashActivity$PolicyCancelClickListener.ajc$tjp_0, this, this, view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, joinPoint must match the casts in
            // SplashActivity$PolicyCancelClickListener$AjcClosure1.run.
            final Object[] state = { this, view, joinPoint };
            aspect.aroundJoinPoint(new SplashActivity$PolicyCancelClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable unchanged. The generic cast is erased at run
            // time, so a checked exception from the aspect passes through without being wrapped.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
