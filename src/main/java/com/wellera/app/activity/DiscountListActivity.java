/*
 * Voucher list screen with three tabs, one DiscountListFragment per voucher status, held in a
 * ViewPager. A code typed into the text field is sent to the server as an exchange request. When
 * that request succeeds, every fragment reloads its list. The fragments list is filled once in
 * initView and shared with the success handler.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.DefaultFragmentFactory;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.fragment.discount.DiscountListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class DiscountListActivity extends BaseActivity {

    @BindView(R.id.tl_status)
    TabLayout tlOrder;
    @BindView(R.id.et_discount_code)
    EditText etDiscountCode;
    @BindView(R.id.vp_discount)
    ViewPager vpDiscount;

    /**
     * Holds the same fragment instances given to the pager adapter, so refreshList reaches the
     * pages actually displayed.
     */
    private List<DiscountListFragment> fragments = new ArrayList<>();

    public static void open(Context context) {
        context.startActivity(new Intent(context, DiscountListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_list;
    }

    @Override
    protected void initView() {
        setTitle("优惠券");

        // The two arrays are index-aligned: tab i has title states[i] and passes statesId[i], so
        // index 1 sends status "1".
        String[] states = {"未使用", "已使用", "已过期"};
        String[] statesId = {"0", "1", "2"};
        for (int i = 0; i < states.length; i++) {
            tlOrder.addTab(tlOrder.newTab().setText(states[i]));
            DiscountListFragment fragment = new DiscountListFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its status in its arguments under the key "status".
            bundle.putString("status", statesId[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        DefaultFragmentFactory factory = new DefaultFragmentFactory(getSupportFragmentManager(), fragments, states);
        vpDiscount.setAdapter(factory);
        // Ties the tabs to the pager so that selecting a tab or swiping keeps both in step.
        // TabLayout rebuilds its tabs from the adapter here, so their order follows the fragments
        // list.
        tlOrder.setupWithViewPager(vpDiscount);
    }

    @SingleClick
    @OnClick(R.id.btn_exchange)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                // The keyboard is hidden before validation, so it is also dismissed when the
                // empty-code toast appears.
                hideSoftInput(etDiscountCode);
                // Only zero length is rejected; a code made only of spaces is still sent.
                if (etDiscountCode.getText().length() == 0) {
                    showToast("请输入兑换码");
                    return;
                }
                // Tag CODE_EXCHANGE_DISCOUNT_VOUCHER links this request to its branch in
                // onRequestSuccess.
                request(HttpConfig.RequestCode.CODE_EXCHANGE_DISCOUNT_VOUCHER, true, new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                        // The code is read when the request builds its observable, not at the
                        // moment the button was clicked.
                        return retrofit.create(HttpUrlService.class).exchangeDiscountVoucher(etDiscountCode.getText().toString());
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        if (requestCode == HttpConfig.RequestCode.CODE_EXCHANGE_DISCOUNT_VOUCHER) {
            showToast("兑换成功");
            // All three tabs reload, not only the one for unused vouchers.
            for (DiscountListFragment fragment : fragments) {
                fragment.refreshList();
            }
        } else {
            // Any other request code goes to the base handling.
            super.onRequestSuccess(result, requestCode, bundle);
        }
    }
}
