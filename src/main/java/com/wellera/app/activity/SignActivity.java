/*
 * Signs a member in through two requests in a row. The login reply is stored first, and only then
 * is the user info requested. Its reply is cached and decides where the user goes next:
 * CompleteInfoActivity when needToCompleteLinkNO is true, MainActivityNew otherwise. In both cases
 * this screen finishes. The forgotten-password screen returns through onActivityResult with a user
 * code that is filled into the name field.
 */
package com.wellera.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.LoginUser;
import com.wellera.app.net.bean.UserInfo;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Sign-in screen: logs in with user name and password, keeps the LoginUser, loads the user info
 * and then goes on like SplashActivity.
 */
public class SignActivity extends BaseActivity {

    /**
     * Equals 256; it tells the forgotten-password result apart in onActivityResult.
     */
    private static final int REQUEST_FORGET_PWD = 0x0100;

    Button btConfirmLogin;
    EditText etUserName;
    EditText etPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        // Prefills the name from the last stored login; if none is stored, the field is left
        // empty.
        LoginUser loginUser = ViivaUser.getInstance().getLoginUser();
        if (loginUser != null) {
            etUserName.setText(loginUser.getUserName());
        }
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> ForgetPwdActivity.open(this, REQUEST_FORGET_PWD));
    }

    /**
     * Bound to the confirm button by SignActivity_ViewBinding.
     */
    void onClick() {
        final String userName = etUserName.getText().toString().trim();
        // Unlike the name, the password is not trimmed, so spaces inside it are kept.
        final String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入会员编号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        hideSoftInput(btConfirmLogin);
        // The success path continues in onRequestSuccess under CODE_LOGIN.
        request(HttpConfig.RequestCode.CODE_LOGIN, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).login(userName, password);
            }
        });
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        super.onRequestSuccess(result, requestCode, bundle);
        if (requestCode == HttpConfig.RequestCode.CODE_LOGIN) {
            // The login reply is stored before the user-info request is sent.
            ViivaUser.getInstance().saveLoginUser((LoginUser) result);
            request(HttpConfig.RequestCode.CODE_USER_INFO, new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                    return retrofit.create(HttpUrlService.class).requestUserInfo();
                }
            });
        } else if (requestCode == HttpConfig.RequestCode.CODE_USER_INFO) {
            UserInfo userInfo = (UserInfo) result;
            ViivaUser.getInstance().setUserInfo(userInfo);
            // Members for whom needToCompleteLinkNO is true go to CompleteInfoActivity before the
            // main screen.
            if (userInfo.needToCompleteLinkNO()) {
                CompleteInfoActivity.open(this);
            } else {
                startActivity(new Intent(this, MainActivityNew.class));
            }
            // Finishing in both branches takes sign-in off the back stack.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a reset the new password has to be typed in for the returned user code.
        if (requestCode == REQUEST_FORGET_PWD && resultCode == RESULT_OK && data != null) {
            // Puts the returned user code in the name field and clears the password, so the new
            // password has to be typed in.
            etUserName.setText(data.getStringExtra("userCode"));
            etPassword.setText("");
        }
    }
}
