/*
 * Lets a user look up another person's order by member code and order code. The two text fields
 * decide whether the submit button is enabled. A click passes through SingleClickAspect using the
 * join point prepared in the static initializer. doOnClick then sends a CODE_OTHER_ORDER request.
 * Its result reaches onRequestSuccess, which opens the first matching order in OrderDetailActivity
 * or shows a toast when none is found.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderResult;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class PayForOtherActivity extends BaseActivity {

    @BindView(R.id.et_member_code)
    EditText etUserCode;
    @BindView(R.id.et_order_code)
    EditText etOrderCode;
    @BindView(R.id.submitBtn)
    Button btnSubmit;
    /**
     * Set once by initJoinPoints when the class loads, and read by every onClick to build its
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoints();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, PayForOtherActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_for_other;
    }

    @Override
    protected void initView() {
        setTitle("支付他人订单");

        // Both watchers rerun isCorrectInput after each edit. Until the first edit, the button
        // keeps whatever state the layout gives it.
        etUserCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isCorrectInput();
            }
        });

        etOrderCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isCorrectInput();
            }
        });
    }

    /**
     * Enables the button at full opacity only when both fields are non-empty, and otherwise
     * disables it at half opacity. Lengths are counted before trimming, so a field holding only
     * spaces still counts as filled.
     */
    private void isCorrectInput() {
        if ((etOrderCode.getText().length() > 0) && (etUserCode.getText().length() > 0)) {
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.5f);
        }
    }

    // The click body runs through SingleClickAspect.
    @OnClick({R.id.submitBtn})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array holds the activity, the view and the join point, in the same order as
            // doOnClick's parameters.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, leaves onClick unwrapped by way of
            // rethrow.
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PayForOtherActivity.java", PayForOtherActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.PayForOtherActivity", "android.view.View", "view", "", "void"), 93);
    }

    /**
     * Because the method is static, it reaches the text fields through the passed activity. Both
     * codes are read and trimmed inside getObservable.
     */
    static final void doOnClick(final PayForOtherActivity payForOtherActivity, View view, JoinPoint joinPoint) {
        // Request tag CODE_OTHER_ORDER must match the check in onRequestSuccess, or the result is
        // never handled here.
        ViivaHttpParams httpParams = payForOtherActivity.getHttpParams(HttpConfig.RequestCode.CODE_OTHER_ORDER, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).getOtherOrder(payForOtherActivity.etUserCode.getText().toString().trim(), payForOtherActivity.etOrderCode.getText().toString().trim());
            }
        });
        httpParams.setUniqueId(false);
        payForOtherActivity.request(httpParams);
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        super.onRequestSuccess(result, requestCode, bundle);
        // Other request codes get only the base-class handling.
        if (requestCode == HttpConfig.RequestCode.CODE_OTHER_ORDER) {
            // The cast is unchecked, so this branch relies on the CODE_OTHER_ORDER response being
            // an OrderResult.
            OrderResult orderResult = (OrderResult) result;

            // For example, a list of three orders opens only the first one, together with the
            // trimmed member code. A null or empty list shows the not-found toast.
            if ((orderResult.getSuccess() != null && !orderResult.getSuccess().isEmpty())){
                OrderDetailActivity.open(this,(OrderInfo) orderResult.getSuccess().get(0),etUserCode.getText().toString().trim());
            }else{
                showToast("无法查询到订单信息");
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
