/*
 * Handles a tap on the pay dialog's done button. onClick does not act directly: it builds an
 * AspectJ join point and passes a PasswordConfirmClickClosure to
 * SingleClickAspect.aroundJoinPoint, and the closure calls onClickImpl. onClickImpl checks that a
 * password was typed, closes the dialog and keyboard, RSA-encodes the password and sends request
 * MINE_WITHOUT through the owning WithoutActivity. PasswordRequestCallback supplies the network
 * call. The listener keeps the activity, builder and dialog it was created with.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.portal.viiva.core.utils.StringUtils;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.dialog.PayDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.utils.RSAUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the confirm button of the pay dialog and sends request MINE_WITHOUT through the owning
 * WithoutActivity.
 */
class PasswordConfirmListener implements View.OnClickListener {

    /**
     * Filled once by the static initializer, before any instance exists; each click's join point
     * is built from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final WithoutActivity activity;
    /**
     * The builder gives access to the password field; payDialog is the dialog it created, which is
     * dismissed on confirm.
     */
    final PayDialog.Builder payDialogBuilder;
    final PayDialog payDialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WithoutActivity.java", PasswordConfirmListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.PasswordConfirmListener", "android.view.View", "v", "", "void"), 136);
    }

    PasswordConfirmListener(WithoutActivity activity, PayDialog.Builder payDialogBuilder, PayDialog payDialog) {
        this.activity = activity;
        this.payDialogBuilder = payDialogBuilder;
        this.payDialog = payDialog;
    }

    static final void onClickImpl(PasswordConfirmListener passwordConfirmListener, View v, JoinPoint joinPoint) {
        // An empty password shows a toast and returns before dismissing, so the dialog stays open
        // for another try.
        if (StringUtils.isEmpty(passwordConfirmListener.payDialogBuilder.pswText.getText().toString())) {
            ToastUtils.show("请输入密码");
            return;
        }

        // The dialog is closed before encoding, so if encoding or request setup fails, the catch
        // only shows a toast and the user must open the dialog again from the transfer button.
        passwordConfirmListener.payDialog.dismiss();
        passwordConfirmListener.activity.hideSoftInput(passwordConfirmListener.activity.numText);

        try {
            // Only the RSA-encoded form leaves this method; it is captured in the callback rather
            // than read again when the request runs.
            final String rsaPassword = RSAUtil.RSAEncode(passwordConfirmListener.payDialogBuilder.pswText.getText().toString());

            ViivaHttpParams params = passwordConfirmListener.activity.getHttpParams(HttpConfig.RequestCode.MINE_WITHOUT, true, new PasswordRequestCallback(passwordConfirmListener, rsaPassword));
            // The MINE_WITHOUT case in WithoutActivity.onRequestSuccess reads the result code
            // itself.
            params.setCheckForBaseResult(false);
            params.setUniqueId(false);
            passwordConfirmListener.activity.request(params);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("提现失败，请重试！");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener is the join point's this and target, and the clicked view is its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The state array must keep the order listener, view, join point, because
            // PasswordConfirmClickClosure.run casts it back by position.
            aspect.aroundJoinPoint(new PasswordConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the Throwable unchanged through an unchecked generic cast, so onClick can propagate
     * checked exceptions without declaring them; the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
