/*
 * Changes one of two passwords, chosen by the passowrdType extra. The value "1" selects the
 * user-password title and, on success, a forced re-login; any other value selects the other title
 * and a plain close. The save click passes through SingleClickAspect via a closure, and
 * onClickBody then validates the three fields in order. If they pass, it sends a modify request
 * built from their current text.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.LoginUser;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class ChangePswActivity extends BaseActivity {
    /**
     * Describes the execution of onClick for the aspect; it is set once in the static block, so
     * every click reuses it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    View oldPswEdit;
    View newPswEdit;
    View newPswEditConfirm;
    EditText oldPswCommonEditText;
    EditText newPswCommonEditText;
    EditText newPswConfirmEditText;
    /**
     * Read once in initView from the starting intent; it is compared with "1" both when choosing
     * the title and in the success handler.
     */
    String passowrdType;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ChangePswActivity.java", ChangePswActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.ChangePswActivity", "", "", "",
                "void"), 60);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psw_change;
    }

    /**
     * The bundle must carry passowrdType, because initView reads it and compares it without a
     * fallback.
     */
    public static void open(Context context, Bundle data) {
        Intent intent = new Intent(context, ChangePswActivity.class);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        passowrdType = getIntent().getExtras().getString("passowrdType");
        oldPswEdit = findViewById(R.id.oldPswEdit);
        newPswEdit = findViewById(R.id.newPswEdit);
        newPswEditConfirm = findViewById(R.id.newPswEditConfirm);
        // Each container holds a child with the id commonEditText; searching inside each container
        // makes the one shared id yield three distinct fields.
        oldPswCommonEditText = (EditText) oldPswEdit.findViewById(R.id.commonEditText);
        newPswCommonEditText = (EditText) newPswEdit.findViewById(R.id.commonEditText);
        newPswConfirmEditText = (EditText) newPswEditConfirm.findViewById(R.id.commonEditText);

        if (passowrdType.equals("1")) {
            setTitle("修改用户密码");
        } else {
            setTitle("修改高阶密码");
        }

    }

    /**
     * Stops at the first failed check and shows a toast. The checks run in this order: original
     * empty, new empty, new shorter than 6, then mismatch. For example, a new password "abc12"
     * fails the length check even when the confirmation matches, while "abc123" passes it. Only
     * the new password's length is checked.
     */
    static final void onClickBody(ChangePswActivity activity, JoinPoint point) {
        if (StringUtils.isEmpty(activity.oldPswCommonEditText.getText().toString())) {
            activity.showToast("请输入原始密码！");
            return;
        }
        if (StringUtils.isEmpty(activity.newPswCommonEditText.getText().toString())) {
            activity.showToast("请输入新密码！");
            return;
        }
        if (activity.newPswCommonEditText.getText().toString().length()<6) {
            activity.showToast("密码长度必须6位以上！");
            return;
        }
        if (!activity.newPswCommonEditText.getText().toString().equals(activity.newPswConfirmEditText.getText().toString())) {

            activity.showToast("新密码不一致！");
            return;
        }
        // The keyboard is hidden only after every check has passed.
        activity.hideSoftInput(activity.newPswCommonEditText);
        ViivaHttpParams params = activity.getHttpParams(HttpConfig.RequestCode.KEY_PSW_CHANGE, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                // The text is read when the observable is built and sent as the new password, then
                // the old password, then passowrdType.
                return retrofit.create(HttpUrlService.class).modifyPwd(activity.newPswCommonEditText.getText().toString(), activity.oldPswCommonEditText.getText().toString(), activity.passowrdType);
            }
        });
        params.setUniqueId(false);
        activity.request(params);

    }

    // routes the click through SingleClickAspect before running onClickBody
    @OnClick(R.id.saveBtn)
    public void onClick() {
        // The state array puts the activity first and the join point second; the closure reads
        // them back in that same order.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ChangePswOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRequestSuccess(Object data, int actionId, Bundle params) {
        super.onRequestSuccess(data, actionId, params);
        // Only the password change result (KEY_PSW_CHANGE) is handled here.
        if (actionId == HttpConfig.RequestCode.KEY_PSW_CHANGE) {
            // For a user-password change, clears the cached user info and blanks the stored
            // password and token before sending the user to the login screen.
            if (passowrdType.equals("1")) {
                showToast("修改成功,请重新登录");
                ViivaUser.getInstance().setUserInfo(null);
                LoginUser loginUser =ViivaUser.getInstance().getLoginUser();
                if (loginUser != null){
                    loginUser.setPwd("");
                    loginUser.setToken("");
                    ViivaUser.getInstance().saveLoginUser(loginUser);
                }
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                showToast("修改成功");
                finish();
            }
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
