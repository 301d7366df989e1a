/*
 * Drives a password-reset form. Each of the three text fields shows a clear icon only while it is
 * non-empty. A commit click validates the trimmed user code, phone number and ID number, in that
 * order, before sending all three in one resetPassword call. Clicks from the bound views enter
 * onClick, which hands an AspectJ join point and a ForgetPwdClickClosure to SingleClickAspect; the
 * closure then calls onClickBody, where the view ID picks the action. When the reset succeeds, a
 * dialog shows the user code and the returned string, and confirming it finishes the screen with
 * the user code as its result.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.ResetPwdSuccessDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.LoginUser;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * Password-reset screen. It collects the user code, phone number and ID document number and
 * submits them as request USER_RESET_PASSWORD. On success it returns the user code to the caller.
 */
public class ForgetPwdActivity extends BaseActivity {
    /**
     * Static join point describing onClick's execution. The static initializer sets it once, and
     * every Factory.makeJP call in onClick reuses it, so the aspect sees the same signature on
     * each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.codeDeleteIcon)
    View btnUserCodeDel;
    @BindView(R.id.codeText)
    EditText etUserCode;
    @BindView(R.id.btn_code_delete)
    View btnVerifyCodeDel;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.btn_phone_delete)
    View btnPhoneDel;
    @BindView(R.id.et_phone)
    EditText etPhone;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ForgetPwdActivity.java", ForgetPwdActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.ForgetPwdActivity",
                        "android.view.View", "view", "", "void"), 115);
    }

    /**
     * Started for a result so the caller's onActivityResult receives RESULT_OK and the userCode
     * extra when the reset is confirmed; request is the caller's own code to match there.
     */
    public static final void open(Activity activity, int request) {
        activity.startActivityForResult(new Intent(activity, ForgetPwdActivity.class), request);
    }

    @Override
    protected void initView() {
        setTitle("找回密码");
        // Prefills the user code when a logged-in user exists. The clear icon is shown by hand
        // here because the watchers are added afterwards and do not see this setText.
        LoginUser loginUser=ViivaUser.getInstance().getLoginUser();
        if(loginUser!=null){
            etUserCode.setText(loginUser.getUserName());
            btnUserCodeDel.setVisibility(View.VISIBLE);
        }

        etUserCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Each watcher ties a clear icon to its field, GONE at length 0 and VISIBLE
                // otherwise, so the icon follows both typing and the clears done in onClickBody.
                btnUserCodeDel.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                btnVerifyCodeDel.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                btnPhoneDel.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Static so the closure can call it with the activity taken from its state array. Clearing a
     * field here also hides its icon through that field's watcher. Unlisted IDs reach default and
     * do nothing.
     */
    static final void onClickBody(ForgetPwdActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.codeDeleteIcon:
                activity.etUserCode.setText("");
                break;
            case R.id.btn_commit:
                activity.resetPwd();
                break;
            case R.id.btn_code_delete:
                activity.etVerifyCode.setText("");
                break;
            case R.id.btn_phone_delete:
                activity.etPhone.setText("");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.codeDeleteIcon, R.id.btn_commit, R.id.btn_code_delete, R.id.btn_phone_delete})
    public void onClick(View view) {
        // the click body runs through SingleClickAspect
        try {
            // The join point carries this activity as both this and target, plus the clicked view
            // as the argument. The same three values go into state in the order the closure casts
            // them.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // As around advice, the aspect decides whether to proceed; onClickBody runs only if it
            // calls through to the closure's run.
            aspect.aroundJoinPoint(new ForgetPwdClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as it was thrown, not wrapped.
            throw rethrow(throwable);
        }
    }

    private void resetPwd() {
        // Checks stop at the first empty value, so a form missing several fields shows one toast
        // naming only the first of user code, phone and ID number. Values are trimmed, so a field
        // holding only spaces counts as empty.
        final String userCode=etUserCode.getText().toString().trim();
        if(TextUtils.isEmpty(userCode)){
            showToast("请输入用户编号");
            return;
        }
        final String phone=etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }
        // The ID number is read from the field bound to et_verify_code.
        final String paperCode=etVerifyCode.getText().toString().trim();
        if(TextUtils.isEmpty(paperCode)){
            showToast("请输入证件号码");
            return;
        }
        // USER_RESET_PASSWORD is the request code matched in onRequestSuccess. The trimmed values
        // are captured as finals for the deferred observable.
        request(HttpConfig.RequestCode.USER_RESET_PASSWORD, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).resetPassword(userCode,phone,paperCode);
            }
        });
    }

    @Override
    public void onRequestSuccess(Object data, int requestCode, Bundle bundle) {
        super.onRequestSuccess(data, requestCode, bundle);
        if(requestCode==HttpConfig.RequestCode.USER_RESET_PASSWORD){
            // data is cast straight to String, so this branch expects the reset call to return a
            // string payload. The user code shown is read from the field again, untrimmed.
            new ResetPwdSuccessDialog(this, etUserCode.getText().toString(), (String) data, new ResetPwdSuccessDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    Intent intent=new Intent();
                    // Read from the field at confirm time, not taken from the trimmed value that
                    // was sent.
                    intent.putExtra("userCode",etUserCode.getText().toString());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }).show(ForgetPwdActivity.this);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast passes and the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw rethrow(...) so the catch block ends without a return.
        throw (T) thrown;
    }
}
