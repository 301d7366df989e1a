/*
 * Shows tracking details for one shipment. initView reads the tracking number and company code
 * from the intent, builds a header with the company description, number, status and product image,
 * then refreshes the list. The base list class requests data through getListParams, and
 * convertToListData writes the result's display state into the header and returns the tracking
 * messages for the list. Both number and company are required; without them the screen closes.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.DeliveryInfoAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.DeliveryMessage;
import com.wellera.app.net.bean.DeliveryResult;
import com.wellera.app.utils.ImageLoaderUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class DeliveryDetailActivity extends BaseListActivity<DeliveryMessage> {

    /**
     * num and com are required by initView; productImgUrl and comDecs only fill the header.
     */
    public static void open(Context context, String productImgUrl, String num, String com,
                            String comDecs) {
        context.startActivity(new Intent(context, DeliveryDetailActivity.class)
                .putExtra("productImgUrl", productImgUrl)
                .putExtra("num", num)
                .putExtra("com", com)
                .putExtra("comDecs", comDecs));
    }

    @BindView(R.id.rv_delivery)
    XRecyclerView rvDelivery;
    /**
     * Taken from the header and written by convertToListData, so the header must exist before the
     * first refresh.
     */
    TextView tvStatus;
    private String num, company;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_detail;
    }

    /**
     * Only responses under CODE_DELIVERY_INFO are fed into the list.
     */
    @Override
    protected boolean isRecyclerViewDataRequest(int reqCode) {
        return reqCode == HttpConfig.RequestCode.CODE_DELIVERY_INFO;
    }

    @Override
    protected void initView() {
        setTitle("物流信息");
        num = getIntent().getStringExtra("num");
        company = getIntent().getStringExtra("com");
        // Missing or empty values close the screen; the return keeps the list from being set up
        // with no query.
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(company)) {
            showToast("物流信息有误");
            finish();
            return;
        }
        initRefreshRecyclerView(rvDelivery, true, false, new LinearLayoutManager(this), null);
        // Built before refresh, because each response writes into tvStatus.
        initHeaderView();
        rvDelivery.refresh();
    }

    private void initHeaderView() {
        View headerView = adapter.addHeaderView(R.layout.header_delivery_info, rvDelivery);
        tvStatus = (TextView) headerView.findViewById(R.id.tv_status);
        ((TextView) headerView.findViewById(R.id.tv_company))
                .setText(getIntent().getStringExtra("comDecs"));
        ((TextView) headerView.findViewById(R.id.tv_code)).setText(num);
        ImageView ivProduct = (ImageView) headerView.findViewById(R.id.iv_product);
        // Converts 4 dp to pixels for the corner radius; at a density of 2.0 that gives 8 px.
        int oval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        ImageLoaderUtil.loadRoundedCornersImg(ivProduct, getIntent().getStringExtra("productImgUrl")
                , R.mipmap.ic_cart_default, oval);
    }

    @Override
    protected BaseAdapter<DeliveryMessage, ?> getAdapter() {
        return new DeliveryInfoAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // The query uses the company and num fields set in initView.
        return getHttpParams(HttpConfig.RequestCode.CODE_DELIVERY_INFO, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                return retrofit.create(HttpUrlService.class)
                        .getDeliveryInfo(company, num);
            }
        });
    }

    @Override
    protected List<DeliveryMessage> convertToListData(Object data, int reqCode) {
        DeliveryResult result = (DeliveryResult) data;
        // The status line is overwritten from each response before its messages go to the list.
        tvStatus.setText(result.getDisplayState());
        return result.getData();
    }
}
