/*
 * Shows discount vouchers in a paged, refreshable list, filtered by a status string taken from the
 * fragment arguments. The status is read in initView before initRefreshRecyclerView runs, because
 * that call creates the adapter through getAdapter, and both the adapter and each list request use
 * the status. Each response is a BaseListResult, and its data becomes the list. Only results with
 * CODE_DISCOUNT_LIST are routed into the list.
 */
package com.wellera.app.fragment.discount;

import android.os.Bundle;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.adapter.DiscountAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.fragment.base.BaseListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.DiscountVoucher;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 优惠券列表
 */
public class DiscountListFragment extends BaseListFragment<DiscountVoucher> {

    @BindView(R.id.rv_discount)
    XRecyclerView rvDiscount;

    private String status;

    @Override
    protected BaseAdapter<DiscountVoucher, ?> getAdapter() {
        // status is null here when the fragment was created without arguments.
        return new DiscountAdapter(requireContext(), status);
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return HttpConfig.RequestCode.CODE_DISCOUNT_LIST == requestCode;
    }

    @Override
    protected BaseHttpParam getListParams() {
        return new ViivaHttpParams(requireActivity(), this, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle requestParams) {
                // The page number is not part of this call; loadListData sets it on the returned
                // param object before sending.
                return retrofit.create(HttpUrlService.class).getDiscountList(status, null, "android");
            }
        }, HttpConfig.RequestCode.CODE_DISCOUNT_LIST);
    }

    @Override
    protected List<DiscountVoucher> convertToListData(Object response, int requestCode) {
        return ((BaseListResult<DiscountVoucher>) response).getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_list;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        initRefreshRecyclerView(rvDiscount);
        // Starting a refresh fires onRefresh, which loads page 1.
        rvDiscount.refresh();
    }
}
