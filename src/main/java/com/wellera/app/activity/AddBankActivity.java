/*
 * Form for adding or editing a bank card, driven by the MineBankResponse passed under "data". A
 * type of "save" selects add mode; any other type selects edit mode and prefills the fields.
 * Clicks pass through SingleClickAspect into onClickBody, which validates and posts the form,
 * opens the province picker, or shows the bank-type picker. onSelect writes the chosen province
 * and city ids into dataSource, and the save request reads them from there. A successful save
 * returns RESULT_OK and closes the screen.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.AddressEditText;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.BankTypeBean;
import com.wellera.app.net.bean.MineBankResponse;
import com.wellera.app.utils.ProvinceUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class AddBankActivity extends BaseActivity implements ProvinceUtil.OnSelectListener {
    /**
     * Static part of onClick's join point. preClinit fills it from the static block below.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Created at the end of initView. The provinceView click calls showPicker on it, and the
     * choice comes back through onSelect.
     */
    private ProvinceUtil provinceUtil;
    /**
     * Holds the passed-in card and also stores the selected province and city ids that the save
     * request sends.
     */
    MineBankResponse dataSource;
    @BindView(R.id.provinceView)
    AddressEditText provinceEdit;
    @BindView(R.id.bankName)
    AddressEditText bankName;
    @BindView(R.id.bankDetailName)
    AddressEditText bankDetailName;
    @BindView(R.id.bankNo)
    AddressEditText bankNo;
    @BindView(R.id.bankOwner)
    AddressEditText bankOwner;
    /**
     * Kept so that a second tap while the picker is showing does not build another one.
     */
    private OptionsPickerView pvOptions;

    /**
     * Empty until a MINE_BANK_TYPE response arrives; while it is empty, the bankName click
     * refetches instead of opening the picker.
     */
    List<BankTypeBean> bankTypeBeans = new ArrayList<>();

    static {
        // Must stay below the clickJoinPoint = null initializer; static initializers run in text
        // order, so a later initializer would wipe the value.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("AddBankActivity.java", AddBankActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.AddBankActivity", "android.view.View", "view", "", "void"), 94);
    }

    /**
     * param must carry a MineBankResponse under "data", because initView reads it directly; after
     * a save the caller receives RESULT_OK for requestCode.
     */
    public static void open(Activity activity, Bundle param, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddBankActivity.class).putExtras(param), requestCode);
    }

    @Override
    protected void initView() {
        // dataSource and its type must be non-null here; "save" selects add mode and anything else
        // selects edit mode.
        dataSource = (MineBankResponse) getIntent().getExtras().getSerializable("data");
        if (dataSource.getType().equals("save")) {
            setTitle("\u6dfb\u52a0\u94f6\u884c\u5361");
        } else {
            setTitle("\u7f16\u8f91\u94f6\u884c\u5361");
            initAddressInfo();
        }
        // Fetches bank types up front so that the first bankName tap can usually open the picker
        // straight away.
        request(getHttpParams(HttpConfig.RequestCode.MINE_BANK_TYPE, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit httpClient, Bundle param) {
                return httpClient.create(HttpUrlService.class).getBankType();
            }
        }));
        provinceUtil = new ProvinceUtil(this, this);
    }


    private void initAddressInfo() {
        // Joins province and city with a single space, the same format that onSelect writes.
        provinceEdit.setDetailText(dataSource.getBankProvince() + " " + dataSource.getBankCity());
        bankName.setDetailText(dataSource.getBank());
        bankDetailName.setDetailEditText(dataSource.getBankAddress());
        bankNo.setDetailEditText(dataSource.getBankCard());
        bankOwner.setDetailEditText(dataSource.getBankName());
    }

    /**
     * Runs only when SingleClickAspect lets the click through via AddBankClickClosure. It is
     * static so the closure can call it with the activity as an argument.
     */
    static final void onClickBody(final AddBankActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.saveBtn:
                // Checks run in field order and stop at the first failure with a toast. The
                // province is checked through the id stored in dataSource, not through the
                // displayed text.
                if (activity.dataSource.getBankProvinceId() == null) {
                    activity.showToast("\u8bf7\u9009\u62e9\u94f6\u884c\u6240\u5728\u7701\u5e02\uff01");
                    return;
                }
                if (StringUtils.isEmpty(activity.bankName.getDetailText())) {
                    activity.showToast("\u8bf7\u8f93\u5165\u94f6\u884c\uff01");
                    return;
                }
                if (StringUtils.isEmpty(activity.bankDetailName.getText().toString())) {
                    activity.showToast("\u8bf7\u9009\u62e9\u94f6\u884c\u652f\u884c\uff01");
                    return;
                }
                if (StringUtils.isEmpty(activity.bankNo.getText().toString())) {
                    activity.showToast("\u8bf7\u8f93\u5165\u94f6\u884c\u8d26\u53f7\uff01");
                    return;
                }
                if (StringUtils.isEmpty(activity.bankOwner.getText().toString())) {
                    activity.showToast("\u8bf7\u8f93\u5165\u4f1a\u5458\u94f6\u884c\u6237\u540d\uff01");
                    return;
                }
                // The callback reads the fields when the observable is built and sends
                // dataSource's type along, so add and edit share one request.
                ViivaHttpParams params = activity.getHttpParams(HttpConfig.RequestCode.MINE_BANK_OPERATE, "\u6b63\u5728\u63d0\u4ea4", new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit httpClient, Bundle param) {
                        return httpClient.create(HttpUrlService.class).addOrEditBank(activity.dataSource.getBankProvinceId(),
                                activity.dataSource.getBankCityId(),
                                activity.bankName.getDetailText(),
                                activity.bankDetailName.getText().toString(),
                                activity.bankNo.getText().toString(),
                                activity.bankOwner.getText().toString(),
                                activity.dataSource.getType()
                        );
                    }
                });
                params.setUniqueId(false);
                activity.request(params);
                break;
            case R.id.provinceView:
                activity.hideSoftInput(activity.provinceEdit);
                activity.provinceUtil.showPicker(false);
                break;
            case R.id.bankName:
                // Before the types have loaded, a tap only refetches them; the user must tap again
                // after the response to see the picker.
                if (activity.bankTypeBeans.size() > 0) {
                    activity.showBankTypeDialog();
                } else {
                    activity.request(activity.getHttpParams(HttpConfig.RequestCode.MINE_BANK_TYPE, false, new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit httpClient, Bundle param) {
                            return httpClient.create(HttpUrlService.class).getBankType();
                        }
                    }));
                }
                break;
        }
    }

    /**
     * The binding wires these three ids here; the real work happens in onClickBody once
     * SingleClickAspect accepts the click.
     */
    @OnClick({R.id.saveBtn, R.id.provinceView, R.id.bankName})
    public void onClick(View view) {
        // Routed through SingleClickAspect to suppress repeated clicks
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new AddBankClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showBankTypeDialog() {
        // Does nothing while a picker is showing; otherwise it builds a fresh picker each time, so
        // it uses the current bankTypeBeans.
        if (pvOptions == null || !pvOptions.isShowing()) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first wheel is used: options1 indexes bankTypeBeans, and that
                    // entry's bank value becomes the displayed bank name.
                    bankName.setDetailText(bankTypeBeans.get(options1).getBankValue());
                }
            })
                    .setTitleText("")
                    .setSubmitColor(getResources().getColor(R.color.text_red))
                    .setSubmitText("\u786e\u5b9a")
                    .setCancelColor(Color.GRAY)
                    .setCancelText("\u53d6\u6d88")
                    .setOutSideColor(Color.WHITE)
                    .setTitleBgColor(Color.WHITE)
                    .setDividerColor(Color.WHITE)
                    .setTextColorCenter(getResources().getColor(R.color.text_red))
                    .setContentTextSize(20)
                    .build();
            pvOptions.setPicker(bankTypeBeans);
            pvOptions.show();
        }
    }

    @Override
    public void onSelect(Long provinceId, String provinceName, Long cityId, String cityName, Long zoneId, String zoneName) {
        // Keeps only province and city; the zone arguments are ignored.
        dataSource.setBankProvinceId(provinceId);
        dataSource.setBankCityId(cityId);
        provinceEdit.setDetailText(provinceName + " " + cityName);
    }

    @Override
    public void onRequestSuccess(Object responseData, int requestCode, Bundle requestParam) {
        super.onRequestSuccess(responseData, requestCode, requestParam);
        if (requestCode == HttpConfig.RequestCode.MINE_BANK_OPERATE) {
            if (dataSource.getType().equals("save")) {
                showToast("\u65b0\u589e\u6210\u529f");
            } else {
                showToast("\u7f16\u8f91\u6210\u529f");
            }
            // Tells the opener that a card was added or changed before this screen closes.
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == HttpConfig.RequestCode.MINE_BANK_TYPE) {
            bankTypeBeans.clear();
            bankTypeBeans = (List<BankTypeBean>) responseData;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    /**
     * Casts to the unchecked type T so any Throwable escapes onClick without a throws clause; it
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
