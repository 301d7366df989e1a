/*
 * Screen for adding a shipping address, or editing one passed under the "address" extra. initView
 * picks the mode and fills the fields. Province, city and district reach the AddressBean only
 * through onSelect, while the text fields are read when saving. Clicks on the province and save
 * views go through onClick, which routes onClickBody through SingleClickAspect. A valid save sends
 * one request, and onRequestSuccess sets the result and finishes. The bean in address is shared by
 * all these steps, and the request and returned intent are built from it.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.AddressEditText;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.AddressBean;
import com.wellera.app.utils.ProvinceUtil;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * 新增/编辑地址
 */
public class AddAddressActivity extends BaseActivity implements ProvinceUtil.OnSelectListener {

    /**
     * Join point description for onClick. It is built once by the static initializer and reused
     * for every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.provinceView)
    AddressEditText provinceEdit;
    @BindView(R.id.firstNameView)
    AddressEditText firstNameEdit;
    @BindView(R.id.nameView)
    AddressEditText nameEdit;
    @BindView(R.id.addressView)
    AddressEditText addressEdit;
    @BindView(R.id.phoneView)
    AddressEditText phoneEdit;
    @BindView(R.id.defaultView)
    AddressEditText isDefaultEdit;

    AddressBean address;
    private ProvinceUtil provinceUtil;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AddAddressActivity.java", AddAddressActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.AddAddressActivity",
                        "android.view.View", "view", "", "void"), 84);
    }

    /**
     * Starts this screen for a result. A null addressBean makes initView treat it as a new
     * address.
     */
    public static void open(Activity context, AddressBean addressBean, int code) {
        context.startActivityForResult(new Intent(context, AddAddressActivity.class)
                .putExtra("address", addressBean), code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // A missing extra means add mode, so a blank AddressBean is created. Any other value is
        // shown through initAddressInfo.
        address = getIntent().getParcelableExtra("address");
        if (address == null) {
            setTitle("添加新地址");
            address = new AddressBean();
        } else {
            setTitle("编辑地址");
            initAddressInfo();
        }
        // Created after address is non-null, because its onSelect callback writes into that bean.
        provinceUtil = new ProvinceUtil(this, this);
    }

    private void initAddressInfo() {
        // Shows the three region names joined by single spaces, the same format onSelect writes.
        provinceEdit.setDetailText(address.getProvinceName() + " " + address.getCityName() + " " + address.getDistrictName());
        firstNameEdit.setDetailEditText(address.getFirstName());
        nameEdit.setDetailEditText(address.getLastName());
        addressEdit.setDetailEditText(address.getAddress());
        phoneEdit.setDetailEditText(address.getMobiletele());
        isDefaultEdit.setDetailText(address.isDefaultAddress() ? "是" : "否");
    }

    /**
     * Static, so the closure can call it with the activity passed explicitly.
     */
    static final void onClickBody(final AddAddressActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.provinceView:
                activity.hideSoftInput(activity.provinceEdit);
                activity.provinceUtil.showPicker(true);
                break;
            case R.id.saveBtn:
                // In add mode only onSelect sets the province, so null here means no region has
                // been picked.
                if (activity.address.getProvince() == null) {
                    activity.showToast("请选择收货区域！");
                    return;
                }
                // Each check stops at the first failure with a toast, in this order: region,
                // surname, given name, address, phone.
                final String firstName = activity.firstNameEdit.getText().toString();
                if (TextUtils.isEmpty(firstName)) {
                    activity.showToast("收货人姓氏不能为空!");
                    return;
                }

                final String name = activity.nameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    activity.showToast("收货人名字不能为空!");
                    return;
                }

                final String addressStr = activity.addressEdit.getText().toString();
                if (TextUtils.isEmpty(addressStr)) {
                    activity.showToast("地址不为空！");
                    return;
                }
                final String phoneStr = activity.phoneEdit.getText().toString();
                if (StringUtils.isEmpty(phoneStr)) {
                    activity.showToast("电话不为空！");
                    return;
                }
                // Only the length is checked. Any 11-character text passes, for example
                // 12345678901, while 10 or 12 characters are refused.
                if (phoneStr.length() != 11) {
                    activity.showToast("请输入11位手机号码！");
                    return;
                }
                // The bean's text fields change only after every check has passed, so a refused
                // save leaves them as they were.
                activity.address.setFirstName(firstName);
                activity.address.setLastName(name);
                activity.address.setAddress(addressStr);
                activity.address.setMobiletele(phoneStr);
                // Request code CODE_ADDRESS_ADD must match the check in onRequestSuccess, otherwise
                // the screen never closes.
                ViivaHttpParams httpParams = activity.getHttpParams(HttpConfig.RequestCode.CODE_ADDRESS_ADD, "正在提交", new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                        // Region ids come from the bean and text values from the locals captured
                        // above. The fab id is sent as is, and onRequestSuccess treats a null one
                        // as a new address.
                        return retrofit.create(HttpUrlService.class)
                                .addOrEditAddress(activity.address.getFabId(),
                                        activity.address.getProvince(),
                                        activity.address.getCity(),
                                        activity.address.getDistrict(),
                                        firstName,
                                        name,
                                        addressStr,
                                        "000000",
                                        phoneStr);
                    }
                });
                httpParams.setUniqueId(false);
                activity.request(httpParams);
                break;
        }
    }

    @OnClick({R.id.provinceView, R.id.saveBtn})
    public void onClick(View view) {
        // Runs the click handler through SingleClickAspect
        try {
            // Builds the join point and gives SingleClickAspect's around advice a closure whose
            // run calls onClickBody with this activity, the view and the point.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new AddAddressActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice leave this method without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSelect(Long proId, String province, Long cityId, String city, Long areaId, String area) {
        // Ids and names are stored together, so the ids sent on save and the label shown come from
        // the same pick.
        address.setProvince(proId);
        address.setProvinceName(province);
        address.setCity(cityId);
        address.setCityName(city);
        address.setDistrict(areaId);
        address.setDistrictName(area);
        provinceEdit.setDetailText(province + " " + city + " " + area);
    }

    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle bundle) {
        super.onRequestSuccess(response, requestCode, bundle);
        if (requestCode == HttpConfig.RequestCode.CODE_ADDRESS_ADD) {
            // The fab id picks both message and result. No id means a new address, returned with
            // no data, while an existing one sends the edited bean back under "AddressBean".
            if (address.getFabId() == null) {
                showToast("新增成功");
            } else {
                showToast("编辑成功");
            }
            if (address.getFabId() == null) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_OK, new Intent().putExtra("AddressBean", address));
            }
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
