/*
 * Collects a form with a name, an ID number, a phone number, two picked images and a select
 * toggle, then uploads it as one multipart request. Each input's handler updates its own boolean
 * flag and then calls commitType. commitType recolors the commit button and sets committype only
 * when all six flags are true; until then the commit click does nothing. The picker result is
 * routed by imagetype, which each image row sets just before opening the picker. A successful
 * upload returns RESULT_OK to whatever started this screen through open, then closes it.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prirara.HttpManager;
import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public class CertificationActivity extends BaseActivity   {
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.titeText)
    TextView titeText;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_cardid)
    EditText et_cardid;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_touxiang)
    LinearLayout ll_touxiang;
    @BindView(R.id.ll_guohui)
    LinearLayout ll_guohui;
    @BindView(R.id.iv_touxiang)
    ImageView iv_touxiang;
    @BindView(R.id.iv_guohui)
    ImageView iv_guohui;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Validity flags, one per input; each is written only by that input's handler and read
     * together in commitType.
     */
    private boolean nametype = false;
    private boolean cardidtype = false;
    private boolean phonetype = false;
    private boolean touxiangtype = false;
    private boolean guohuitype = false;
    /**
     * Toggle state of iv_select; it starts false, so the form cannot become committable until the
     * toggle is tapped at least once.
     */
    private boolean select = false;
    /**
     * Holds the last commitType result; the commit click reads this instead of rechecking every
     * input.
     */
    private boolean committype = false;
    /**
     * Which image row opened the picker: 1 for ll_touxiang, 2 for ll_guohui. onPhotoSelect treats
     * any value other than 1 as ll_guohui.
     */
    private int imagetype = 0;
    /**
     * Local paths of the chosen images; each is non-null whenever its matching flag is true, which
     * commitData relies on when it builds File objects.
     */
    private String touxiang,guohui;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    /**
     * Started for a result, so the caller receives RESULT_OK with this requestCode once
     * onRequestSuccess runs.
     */
    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CertificationActivity.class),requestCode);

    }
    @Override
    protected void initView() {
        titeText.setText("实名认证");
        // Flips the toggle and its icon, then re-evaluates the button so that unticking disables
        // commit at once.
        iv_select.setOnClickListener(v->{
            if (select){
                iv_select.setImageResource(R.mipmap.noselect);
                select= false;

            }else {
                iv_select.setImageResource(R.mipmap.select);
                select =true;
            }
            commitType();
        });
        // Both image rows make the same picker call; only imagetype, set before the call, tells
        // onPhotoSelect which slot the result fills.
        ll_touxiang.setOnClickListener(v->{
            imagetype = 1;
            showPhotoPicker(1);
        });
        ll_guohui.setOnClickListener(v->{
            imagetype = 2;
            showPhotoPicker(1);
        });
        tv_commit.setOnClickListener(v->{
            if (committype){
                commitData();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name is valid once it has a non-space character; for example "  " fails and
                // "A" passes.
                if (et_name.getText().toString().trim().length() > 0){
                    nametype = true;
                }else {
                    nametype = false;
                }
                commitType();
            }
        });
        et_cardid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed length is checked: exactly 18 characters passes, 17 or 19
                // clears the flag, and the characters themselves are not inspected.
                if (et_cardid.getText().toString().trim().length() == 18){
                    cardidtype = true;
                }else {
                    cardidtype = false;
                }
                commitType();
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone follows the same length-only rule and needs exactly 11 trimmed
                // characters.
                if (et_phone.getText().toString().trim().length() == 11){
                    phonetype = true;
                }else {
                    phonetype = false;
                }
                commitType();
            }
        });
    }

    @Override
    protected void onPhotoSelect(List<String> list) {
        // A null or empty selection changes nothing, so any previously chosen image and its flag
        // stay as they were; if several paths come back, only the first is used.
        if(list != null && !list.isEmpty()) {
            String path = list.get(0);
            if (imagetype == 1){
                touxiangtype = true;
                Glide.with(this).load(path).into(iv_touxiang);
                touxiang = path;
            }else {
                guohuitype = true;
                Glide.with(this).load(path).into(iv_guohui);
                guohui = path;

            }
            commitType();
        }

    }

     void commitType() {
         // All six flags must hold; for example, every field filled but iv_select unticked leaves
         // the button gray and committype false.
         if (nametype && cardidtype && phonetype && touxiangtype && guohuitype && select){
             tv_commit.setBackgroundResource(R.drawable.shape_corner_20_orange);
             tv_commit.setTextColor(0xffffffff);
             committype = true;
         }else {
             tv_commit.setBackgroundResource(R.drawable.shape_corner_20_gray);
             tv_commit.setTextColor(0xff7b7979);
             committype = false;
         }
    }

    public void commitData() {
        String name = et_name.getText().toString().trim();
        String mobile = et_phone.getText().toString().trim();
        String identity = et_cardid.getText().toString().trim();
        request(getHttpParams(HttpConfig.RequestCode.CODE_CERTIFICATION, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                // Sends three text parts plus the two images under the part names front and back,
                // using the paths stored in onPhotoSelect.
                List<MultipartBody.Part> map= new ArrayList<>();
                map.add(MultipartBody.Part.createFormData("realName",name));
                map.add(MultipartBody.Part.createFormData("mobile",mobile));
                map.add(MultipartBody.Part.createFormData("identity",identity));
                map.add(HttpManager.createUploadFileBody(new File(touxiang),"front"));
                map.add(HttpManager.createUploadFileBody(new File(guohui),"back"));

                return retrofit.create(HttpUrlService.class).certifiCation(map);
            }
        }));
    }

    @Override
    public void onRequestSuccess(Object data, int actionId, Bundle params) {
        super.onRequestSuccess(data, actionId, params);
        showToast("提交信息成功!");
        setResult(RESULT_OK);
        finish();

    }
}
