/*
 * Edits one text field of the member. initView reads the "type" extra, picks the title and the
 * current value from the cached UserInfo, and fills the input with them. Save sends the trimmed
 * text under that same key. On success, the reply replaces the cached user and the screen closes
 * with RESULT_OK.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.UserInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Edits one text field of the member: the bundle's "type" (petName, address, email, clAddress) is
 * the editMember key. On success the returned UserInfo is cached and RESULT_OK goes back.
 */
public class PersonalInfoChangeActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Serves both as the switch key in initView and as the request's map key, so the two must use
     * the same names.
     */
    private String type;

    public static void open(Activity activity, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PersonalInfoChangeActivity.class).putExtras(bundle), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info_change;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        UserInfo userInfo = ViivaUser.getInstance().getUserInfo();
        String title;
        String value;
        // The "type" extra is required, because a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "petName":
                title = "昵称";
                value = userInfo.getPetName();
                break;
            case "address":
                title = "地址";
                value = userInfo.getAddress();
                break;
            case "email":
                title = "邮箱";
                value = userInfo.getEmail();
                break;
            // Any type not matched above, clAddress included, is edited as clAddress, but the
            // request still uses the type string itself as its key.
            default:
                title = "祝贺地址";
                value = userInfo.getClAddress();
                break;
        }
        setTitle("修改" + title);
        etContent.setHint("请输入" + title);
        etContent.setText(value);
        // Puts the cursor after the prefilled text.
        etContent.setSelection(etContent.getText().length());
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        final String content = etContent.getText().toString().trim();
        // Blank or space-only input shows the hint as a toast (for example the email hint) and
        // sends nothing.
        if (TextUtils.isEmpty(content)) {
            showToast(etContent.getHint().toString());
            return;
        }
        hideSoftInput(etContent);
        ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.CHANGE_USER_INFO, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(type, content);
                return retrofit.create(HttpUrlService.class).editMember(map);
            }
        });
        params.setUniqueId(false);
        request(params);
    }

    @Override
    public void onRequestSuccess(Object result, int requestId, Bundle bundle) {
        super.onRequestSuccess(result, requestId, bundle);
        // Only the edit request's reply is handled here.
        if (requestId == HttpConfig.RequestCode.CHANGE_USER_INFO) {
            showToast("修改成功！");
            // The reply must be a UserInfo; it becomes the cached user that other screens read.
            ViivaUser.getInstance().setUserInfo((UserInfo) result);
            setResult(RESULT_OK);
            finish();
        }
    }
}
