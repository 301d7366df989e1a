/*
 * Launch screen that decides where the user goes first. When the firstLog preference does not yet
 * hold an accepted policy, it shows a PolicyDialog whose buttons either end the activity or record
 * acceptance and continue; otherwise it continues at once. Continuing waits about 100 ms. A user
 * without a cached token then goes to LoginActivity, while one with a token triggers a user-info
 * request. Success leads to CompleteInfoActivity or MainActivityNew, and failure leads to
 * LoginActivity, each followed by finish().
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.PolicyDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.LoginUser;
import com.wellera.app.net.bean.UserInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class SplashActivity extends BaseActivity {
    /**
     * 判断是否由Home键产生的
     */
    public static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;
    /**
     * These fields are package-private so the two policy click listeners can reach the dialog and
     * the preferences through their activity field.
     */
    Dialog dialog;
    SharedPreferences firstLog;
    PolicyDialog.Builder policyBuilder;
    @Override
    protected boolean getFitSystemWindows() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        getWindow().setFlags(FLAG_HOMEKEY_DISPATCHED, FLAG_HOMEKEY_DISPATCHED);
        // The "firstLog" preference is "0" or absent until the policy is accepted;
        // SplashActivity$PolicyOkClickListener sets it to "1".
        firstLog = getSharedPreferences("firstLog",Context.MODE_PRIVATE);
        String isfirst = firstLog.getString("firstLog","0");
        if(isfirst.equals("0")){
            // The dialog is created before the buttons get their listeners, so dialog is already
            // non-null when the cancel listener dismisses it.
            policyBuilder = new PolicyDialog.Builder(this);
            dialog = policyBuilder.create();
            policyBuilder.cancleBtn.setOnClickListener(new SplashActivity$PolicyCancelClickListener(this));
            policyBuilder.okBtn.setOnClickListener(new SplashActivity$PolicyOkClickListener(this));
            dialog.show();
        }else{
            gotoLogin();
        }



    }

    public void gotoLogin(){
        // interval(...).take(1) yields one tick about 100 ms after subscribing and then completes.
        // The tick value is ignored.
        Observable.interval(100, TimeUnit.MILLISECONDS).take(1).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //判断缓存中是否有登录信息
                LoginUser loginUser = ViivaUser.getInstance().getLoginUser();
                // A cached LoginUser with a non-empty token counts as signed in. A null user or an
                // empty token takes the LoginActivity route below.
                if (loginUser != null
                        && !TextUtils.isEmpty(loginUser.getToken())
                        && !TextUtils.isEmpty(loginUser.getToken())) {
                    // Request code CODE_USER_INFO ties this call to the branch in onRequestSuccess;
                    // change both together.
                    ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.CODE_USER_INFO, false, new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                            return retrofit.create(HttpUrlService.class).requestUserInfo();
                        }
                    });
                    params.setUniqueId(false);
                    request(params);
                } else {
                    // Fade animations replace the default transition, and finish() removes the
                    // splash so Back does not return to it.
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    SplashActivity.this.finish();
                }
            }
        });
    }

    /**
     * Only request code CODE_USER_INFO is handled here, and finish() after either route keeps the
     * splash out of the back stack.
     */
    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        super.onRequestSuccess(result, requestCode, bundle);
        if (requestCode == HttpConfig.RequestCode.CODE_USER_INFO) {
            // The cast relies on requestUserInfo answering with a UserInfo. The user is cached on
            // ViivaUser before either screen opens.
            UserInfo userInfo = (UserInfo) result;
            ViivaUser.getInstance().setUserInfo(userInfo);
            if (userInfo.needToCompleteLinkNO()) {
                CompleteInfoActivity.open(this);
            } else {
                startActivity(new Intent(this, MainActivityNew.class));
            }
            finish();
        }
    }

    @Override
    public void onError(String errorCode, String msg, int requestCode, Bundle bundle) {
        // This runs for a failure with any request code and sends the user to LoginActivity with
        // the same fade that gotoLogin uses.
        super.onError(errorCode, msg, requestCode, bundle);
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

}
