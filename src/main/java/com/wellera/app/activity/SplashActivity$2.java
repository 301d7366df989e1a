package com.wellera.app.activity;

import android.content.SharedPreferences;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Accept button handler for the policy dialog. The body runs only through SingleClickAspect's
 * around advice.
 */
class SplashActivity$2 implements View.OnClickListener
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SplashActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.SplashActivity$2",
                "android.view.View", "v", "", "void"), 61);
    }
    
    SplashActivity$2(final SplashActivity activity) {
        super();
        this.activity = activity;
    }
    
    static final void onClick_aroundBody0(final SplashActivity$2 listener, final View view, final JoinPoint joinPoint) {
        // The flag is written before navigating, so later launches skip the dialog. commit() is
        // synchronous, so the value is stored before gotoLogin's delayed check runs.
        final SharedPreferences.Editor edit = listener.activity.firstLog.edit();
        edit.putString("firstLog", "1");
        edit.commit();
        listener.activity.gotoLogin();
    }
    
    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(SplashActivity$2.ajc$tjp_0, this, this, view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, joinPoint must match the casts in
            // SplashActivity$2$AjcClosure1.run.
            final Object[] state = { this, view, joinPoint };
            aspect.aroundJoinPoint(new SplashActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws any Throwable unchanged, without wrapping, even though onClick declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
