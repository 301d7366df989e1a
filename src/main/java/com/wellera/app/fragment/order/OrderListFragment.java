/*
 * Shows a pull-to-refresh list of orders filtered by a status string from the fragment arguments,
 * and opens an order's detail screen when a row is tapped. initView reads status before it sets up
 * the recycler view, so the filter is in place before any load. onResume and the public refresh
 * both call rvOrder.refresh() to reload the list. getListParams builds the list request, and
 * convertToListData unpacks the OrderResult response into the adapter's items.
 */
package com.wellera.app.fragment.order;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.order.OrderDetailActivity;
import com.wellera.app.adapter.OrderListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.fragment.base.BaseListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Order list filtered by the "status" argument. The list request uses id CODE_ORDER_LIST, and
 * isRecyclerViewDataRequest routes only that id into the recycler view.
 */
public class OrderListFragment extends BaseListFragment<OrderInfo>{

    /**
     * Null when there are no arguments or no "status" key; it is then passed as null to
     * getOrderList.
     */
    private String status;
    @BindView(R.id.rv_order)
    XRecyclerView rvOrder;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        initRefreshRecyclerView(rvOrder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings the list up to date after the user returns from the
        // detail screen.
        rvOrder.refresh();
    }

    @Override
    protected BaseAdapter<OrderInfo, ?> getAdapter() {
        // Each tap resolves the item from the adapter and opens its detail activity with that
        // item.
        return new OrderListAdapter(requireContext(), new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // the refresh header takes the first position of the list
                OrderInfo info = adapter.getItem(position - 1);
                OrderDetailActivity.open(requireContext(), info);
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestId) {
        return HttpConfig.RequestCode.CODE_ORDER_LIST == requestId;
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request id CODE_ORDER_LIST ties this request to isRecyclerViewDataRequest and
        // convertToListData, so those methods must use the same id.
        return getHttpParams(HttpConfig.RequestCode.CODE_ORDER_LIST, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle params) {
                // status is read when the observable is built, so a missing argument goes out as
                // null; the second filter argument is always null here.
                return retrofit.create(HttpUrlService.class).getOrderList(status, null);
            }
        });
    }

    @Override
    protected List<OrderInfo> convertToListData(Object object, int requestId) {
        // Unchecked cast: the response for request CODE_ORDER_LIST must be an OrderResult.
        OrderResult data = (OrderResult) object;
        return data.getDataList();
    }

    /**
     * Lets the host force a reload outside of onResume.
     */
    public void refresh() {
        rvOrder.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

}
