// Stand-in for cn.leo.click's SingleClickAspect, the around advice the woven click handlers call:
// a second click on the same view within the interval (@SingleClick value, else 500 ms) is
// dropped; any other click proceeds.
package cn.leo.click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class SingleClickAspect {

    static final int DEFAULT_INTERVAL = 500;
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private WeakReference<View> lastView = new WeakReference<>(null);
    private long lastTime;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            joinPoint.proceed();
            return;
        }
        long interval = DEFAULT_INTERVAL;
        Signature signature = joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            Method method = ((MethodSignature) signature).getMethod();
            SingleClick click = method == null ? null : method.getAnnotation(SingleClick.class);
            if (click != null) {
                interval = click.value();
            }
        }
        long now = SystemClock.elapsedRealtime();
        if (view == lastView.get() && now - lastTime < interval) {
            return;
        }
        lastView = new WeakReference<>(view);
        lastTime = now;
        joinPoint.proceed();
    }
}
