/*
 * Click listener for the policy dialog's accept button, reached through SingleClickAspect in the
 * same way as the cancel listener. The body records acceptance in the firstLog preferences and
 * then continues with SplashActivity.gotoLogin, so the dialog is not shown on the next launch.
 */
package com.wellera.app.activity;

import android.content.SharedPreferences;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashActivity$PolicyOkClickListener implements View.OnClickListener
{
    /**
     * Join point description for onClick, built once by ajc$preClinit and shared by all clicks.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SplashActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity$PolicyOkClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.SplashActivity$PolicyOkClickListener",
                "android.view.View", "v", "", "void"), 61);
    }
    
    SplashActivity$PolicyOkClickListener(final SplashActivity activity) {
        super();
        this.activity = activity;
    }
    
    static final void onClick_aroundBody0(final SplashActivity$PolicyOkClickListener listener, final View view, final JoinPoint joinPoint) {
        final SharedPreferences.Editor edit = listener.activity.firstLog.edit();
        edit.putString("firstLog", "1");
        // commit() writes synchronously, so the stored "1" is in place before gotoLogin runs. On
        // the next launch, initView reads it and skips the dialog.
        edit.commit();
        listener.activity.gotoLogin();
    }
    
    @Override
    public void onClick(final View view) {
        try {
            // The join point records this as both this and target, with the clicked view as its
            // only argument.
            final JoinPoint joinPoint = Factory.makeJP(SplashActivity$PolicyOkClickListener.ajc$tjp_0, this, this, view);
            final SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, joinPoint must match the casts in
            // SplashActivity$PolicyOkClickListener$AjcClosure1.run.
            final Object[] state = { this, view, joinPoint };
            aspect.aroundJoinPoint(new SplashActivity$PolicyOkClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The original Throwable is rethrown as is. The erased generic cast lets checked
            // exceptions escape without a throws clause.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
