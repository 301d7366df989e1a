/*
 * Lets the user choose between automatic and manual registration, then opens RegisterOneActivity
 * with the matching flag. Clicks on the two choices reach onClick, which wraps the view in an
 * AspectJ join point and hands it to SingleClickAspect. The aspect then calls handleClick through
 * RegisterSelectActivityClickClosure. From initView until onDestroy the activity also listens on
 * the default EventBus, and it closes itself when the Integer 8 is posted, as
 * RegisterSuccessClickListener does after a successful registration.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterSelectActivity extends BaseActivity {

    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * to make a fresh join point for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterSelectActivity.java", RegisterSelectActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RegisterSelectActivity",
                        "android.view.View", "view", "", "void"), 50);
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, RegisterSelectActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_select;
    }

    @Override
    protected void initView() {
        // Must stay paired with the unregister in onDestroy, or the bus goes on delivering events
        // to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View getMarginView() {
        return findViewById(R.id.iv_back);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer message) {
        // Only the value 8 closes this screen and any other Integer event is ignored; the MAIN
        // thread mode means finish() runs on the UI thread.
        if (message == 8){
            finish();
        }
    }

    /**
     * Reached only through the closure, not straight from click listeners. An id other than the
     * two buttons matches no case and does nothing, and the join point argument is not used.
     */
    static final void handleClick(RegisterSelectActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.autoRegister:
                RegisterOneActivity.open(activity, true);
                break;
            case R.id.handRegister:
                RegisterOneActivity.open(activity, false);
                break;
        }
    }

    /**
     * Routes the click through SingleClickAspect, which invokes handleClick via the closure.
     */
    @OnClick({R.id.autoRegister, R.id.handRegister})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // If the aspect lets the call proceed, the closure unpacks the args array in the order
            // built here (activity, view, join point) and passes it to handleClick.
            aspect.aroundJoinPoint(new RegisterSelectActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so any Throwable from the aspect or the
            // handler is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw sneakyThrow(...),
     * because the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
