/*
 * Shows the signed-in member's profile and lets the member edit parts of it. initView runs
 * initPartOne to look up the avatar row and create the region picker, then initPartTwo to copy the
 * displayed values out of ViivaUser's cached UserInfo; initPartTwo is rerun whenever that cache
 * may have changed. Edits leave by four routes: a separate edit screen for text rows, a bottom
 * dialog for sex, the region picker's onSelect callback, and the photo picker's onPhotoSelect.
 * Server replies come back through onRequestSuccess, which updates the cache and then the views.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.prirara.HttpManager;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.AddressEditText;
import com.wellera.app.component.SexDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.UserInfo;
import com.wellera.app.utils.ImageLoaderUtil;
import com.wellera.app.utils.ProvinceUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Profile screen drawn from the ViivaUser singleton. Text rows open PersonalInfoChangeActivity with
 * request code 256. Sex and region are saved from here through changeUserInfo (request
 * CHANGE_USER_INFO), and the avatar through onPhotoSelect (request CODE_UPLOAD_AVATAR).
 */
public class PersonalInfoActivity extends BaseActivity implements ProvinceUtil.OnSelectListener {

    View headImageView;
    @BindView(R.id.validTime)
    TextView validTime;

    @BindView(R.id.nameView)
    AddressEditText nameView;
    @BindView(R.id.sexView)
    AddressEditText sexView;
    @BindView(R.id.memberNumView)
    AddressEditText memberNumView;
    @BindView(R.id.memberLevelView)
    AddressEditText memberLevelView;
    @BindView(R.id.recommendCode)
    AddressEditText recommendCode;
    @BindView(R.id.numTypeView)
    AddressEditText numTypeView;
    @BindView(R.id.idView)
    AddressEditText idView;
    @BindView(R.id.cityView)
    AddressEditText cityView;
    @BindView(R.id.addressView)
    AddressEditText addressView;
    @BindView(R.id.phoneView)
    AddressEditText phoneView;
    @BindView(R.id.mateView)
    AddressEditText mateView;
    @BindView(R.id.emailView)
    AddressEditText emailView;
    @BindView(R.id.congratulateView)
    AddressEditText congratulateView;

    /**
     * These three views live inside the avatar row and are found through headImageView in
     * initPartOne, so they stay null until initView has run.
     */
    ImageView headImageImg;
    TextView headImageTitleText;
    TextView headImageDetailText;

    /**
     * Created in initPartOne with this activity as its OnSelectListener, so a picked region
     * arrives in onSelect.
     */
    private ProvinceUtil provinceUtil;

    /**
     * Starts the screen with no extras; every value shown comes from ViivaUser.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Order matters: initPartTwo loads the avatar into headImageImg, which initPartOne must have
     * found first.
     */
    @Override
    protected void initView() {
        setTitle("个人资料");
        initPartOne();
        initPartTwo();
    }

    private void initPartOne() {
        headImageView = findViewById(R.id.headImageView);
        headImageImg = headImageView.findViewById(R.id.headImage);
        headImageImg.setVisibility(View.VISIBLE);
        headImageTitleText = headImageView.findViewById(R.id.textView);
        headImageTitleText.setText("会员头像");
        headImageDetailText = headImageView.findViewById(R.id.detailText);
        headImageDetailText.setVisibility(View.GONE);
        provinceUtil = new ProvinceUtil(this, this);
    }

    /**
     * Rereads the cached UserInfo on every call, so it can be run again after a save or after the
     * edit screen returns; it needs getUserInfo to return a non-null object.
     */
    private void initPartTwo() {
        ImageLoaderUtil.loadCircleImg(headImageImg, ViivaUser.getInstance().getUserInfo().getAvatar(), R.mipmap.ic_user_default);
        String name = ViivaUser.getInstance().getUserInfo().getPetName();
        // A null or empty pet name falls back to a fixed default label.
        nameView.setDetailText(TextUtils.isEmpty(name) ? "VIIVA家人" : name);
        // Sex is shown only when set; "M" maps to one label and any other non-null code to the
        // other.
        if (ViivaUser.getInstance().getUserInfo().getSex() != null)
            sexView.setDetailText(ViivaUser.getInstance().getUserInfo().getSex().equals("M") ? "男" : "女");
        memberNumView.setDetailText(ViivaUser.getInstance().getDisplayUserCode());
        // Rows with the arrow hidden are read-only here, and none of them is handled in onClick.
        memberNumView.setArrowGone();
        memberLevelView.setDetailText(ViivaUser.getInstance().getUserInfo().getMemberLevelName());
        memberLevelView.setArrowGone();
        recommendCode.setDetailText(ViivaUser.getInstance().getUserInfo().getRecommendNo());
        recommendCode.setArrowGone();
        recommendCode.setDividerGone();
        idView.setDetailText(ViivaUser.getInstance().getUserInfo().getPapernumber());
        idView.setArrowGone();
        numTypeView.setArrowGone();
        // With no city name the row shows only the province; otherwise province, city and district
        // are joined with slashes, e.g. "A/B/C".
        if (StringUtils.isEmpty(ViivaUser.getInstance().getUserInfo().getCityName())) {
            cityView.setDetailText(ViivaUser.getInstance().getUserInfo().getProvinceName());
        } else {
            cityView.setDetailText(ViivaUser.getInstance().getUserInfo().getProvinceName() + "/" +
                    ViivaUser.getInstance().getUserInfo().getCityName() + "/" + ViivaUser.getInstance().getUserInfo().getDistrictName());
        }
        // Lets the region text span several lines.
        cityView.setDetailTextSingleLine(false);
        addressView.setDetailText(ViivaUser.getInstance().getUserInfo().getAddress());
        addressView.setDetailTextSingleLine(false);
        addressView.setDividerGone();
        phoneView.setDetailText(ViivaUser.getInstance().getUserInfo().getMobiletele());
        phoneView.setArrowGone();
        emailView.setDetailText(ViivaUser.getInstance().getUserInfo().getEmail());
        // A fixed prefix followed by the value of getValidWeek.
        validTime.setText("重销到期时间：" + ViivaUser.getInstance().getUserInfo().getValidWeek());
        congratulateView.setDetailText(ViivaUser.getInstance().getUserInfo().getClAddress());
        congratulateView.setDetailTextSingleLine(false);
        congratulateView.setDividerGone();
        mateView.setArrowGone();
    }

    @SingleClick
    @OnClick({R.id.headImageView, R.id.nameView, R.id.sexView,
            R.id.cityView, R.id.addressView, R.id.emailView, R.id.congratulateView})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.headImageView:
                // The picked photo comes back through onPhotoSelect.
                showPhotoPicker(1);
                break;
            case R.id.nameView:
                // The "type" extra tells PersonalInfoChangeActivity which field to edit; request
                // code 256 is what onActivityResult checks before redrawing.
                bundle = new Bundle();
                bundle.putString("type", "petName");
                PersonalInfoChangeActivity.open(PersonalInfoActivity.this, bundle, 256);
                break;
            case R.id.sexView:
                // A new builder and dialog are made on every tap of the sex row, and both choice
                // listeners are set before show.
                sexDialogBuilder = new SexDialog.Builder(PersonalInfoActivity.this);
                sexDialog = sexDialogBuilder.create();
                sexDialogBuilder.womanLayout.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is sent; the sex row changes only
                        // once CHANGE_USER_INFO succeeds and initPartTwo runs again.
                        sexDialog.dismiss();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("sex", "F");
                        changeUserInfo(hashMap);
                    }
                });
                sexDialogBuilder.manLayout.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        sexDialog.dismiss();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("sex", "M");
                        changeUserInfo(hashMap);
                    }
                });
                // dialog spans 80% of the screen width and sits at the bottom
                Window window = sexDialog.getWindow();
                int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                WindowManager.LayoutParams lp = sexDialog.getWindow().getAttributes();
                // Integer arithmetic: on a display 1080 pixels wide this gives 1080 * 80 / 100 =
                // 864.
                lp.width = (width * 80 / 100);
                window.setGravity(Gravity.BOTTOM);
                sexDialog.getWindow().setAttributes(lp);
                sexDialog.show();
                break;
            case R.id.cityView:
                // The keyboard is hidden first so it does not sit over the picker.
                hideSoftInput(PersonalInfoActivity.this.cityView);
                provinceUtil.showPicker(true);
                break;
            case R.id.addressView:
                bundle = new Bundle();
                bundle.putString("type", "address");
                PersonalInfoChangeActivity.open(PersonalInfoActivity.this, bundle, 256);
                break;
            case R.id.emailView:
                bundle = new Bundle();
                bundle.putString("type", "email");
                PersonalInfoChangeActivity.open(PersonalInfoActivity.this, bundle, 256);
                break;
            case R.id.congratulateView:
                bundle = new Bundle();
                bundle.putString("type", "clAddress");
                PersonalInfoChangeActivity.open(PersonalInfoActivity.this, bundle, 256);
                break;
        }
    }

    /**
     * Reassigned on each tap of the sex row; the choice listeners dismiss whichever dialog is
     * current.
     */
    Dialog sexDialog;
    private SexDialog.Builder sexDialogBuilder;

    /**
     * Province is always sent; city and district are added only when the picker passes non-null
     * ids, so a province-only pick sends a single key, e.g. {province=11}.
     */
    @Override
    public void onSelect(Long provinceId, String provinceName, Long cityId, String cityName, Long distinctId, String distinctName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("province", provinceId);
        if (cityId != null)
            hashMap.put("city", cityId);
        if (distinctId != null)
            hashMap.put("district", distinctId);
        changeUserInfo(hashMap);
    }

    /**
     * A null or empty list does nothing, and only the first path is uploaded, passed to
     * createUploadFileBody with the part name "Img".
     */
    @Override
    protected void onPhotoSelect(final List<String> photoList) {
        if (null == photoList || photoList.isEmpty()) {
            return;
        }
        final String avatar = photoList.get(0);
        ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.CODE_UPLOAD_AVATAR, "正在上传...", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).uploadUserAvatar(HttpManager.createUploadFileBody(new File(avatar), "Img"));
            }
        });
        params.setUniqueId(false);
        request(params);
    }

    @Override
    public void onRequestSuccess(Object result, int requestId, Bundle resultBundle) {
        super.onRequestSuccess(result, requestId, resultBundle);
        // These cases must match the ids given to getHttpParams: CODE_UPLOAD_AVATAR in
        // onPhotoSelect and CHANGE_USER_INFO in changeUserInfo. Any other id only gets the base
        // class handling.
        switch (requestId) {
            case HttpConfig.RequestCode.CODE_UPLOAD_AVATAR:
                // For this id the result is cast to String; the avatar is redrawn, stored in the
                // cached UserInfo, and posted on EventBus as TYPE_MODIFY_AVATAR for any
                // subscriber.
                String resultAvatar = (String) result;
                ImageLoaderUtil.loadCircleImg(headImageImg, resultAvatar, R.mipmap.ic_user_default);
                ViivaUser.getInstance().getUserInfo().setAvatar(resultAvatar);
                EventBus.getDefault().post(new EventMessage(resultAvatar, EventMessage.TYPE_MODIFY_AVATAR));
                break;
            case HttpConfig.RequestCode.CHANGE_USER_INFO:
                showToast("修改成功！");
                // The reply replaces the whole cached UserInfo, and initPartTwo redraws every row
                // from it.
                UserInfo userInfo = (UserInfo) result;
                ViivaUser.getInstance().setUserInfo(userInfo);
                initPartTwo();
                break;
        }
    }

    /**
     * Sends only the keys in hashMap to editMember: one key from the sex dialog, up to three from
     * onSelect.
     */
    public void changeUserInfo(final HashMap<String, Object> hashMap) {
        ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.CHANGE_USER_INFO, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).editMember(hashMap);
            }
        });
        params.setUniqueId(false);
        request(params);
    }

    /**
     * Only RESULT_OK for request 256 redraws, and a cancel leaves the rows unchanged; initPartTwo
     * ignores data and rereads ViivaUser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256 && resultCode == RESULT_OK) {
            initPartTwo();
        }
    }
}
