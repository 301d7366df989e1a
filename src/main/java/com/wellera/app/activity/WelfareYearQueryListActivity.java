/*
 * Lists welfare points per year and opens the week list for a year when its row is tapped.
 * BaseListActivity loads the list through getListParams and keeps only responses whose request
 * code passes isRecyclerViewDataRequest. It converts them with convertToListData. The click
 * listener from getAdapter reads the tapped row's year and passes it on as the "fYear" extra.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.WelfareYearPointQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.WelfareYearListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 福利查询
 */
public class WelfareYearQueryListActivity extends BaseListActivity<WelfareYearListResponse> {


    @BindView(R.id.bonusList)
    XRecyclerView bonusList;
    public static void open(Context context) {
        context.startActivity(new Intent(context, WelfareYearQueryListActivity.class));
    }


    @Override
    protected void initView() {
        setTitle("福利积分");
        // The list is set up before refresh() is called, so the first load has a configured view.
        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
    }

    @Override
    protected BaseAdapter<WelfareYearListResponse, ?> getAdapter() {
        return new WelfareYearPointQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The reported position is one greater than the item index, because XRecyclerView
                // puts a refresh header at position 0; position 1 reads item 0. The year is sent
                // under "fYear", the key WelfareWeekQueryListActivity reads.
                bundle.putString("fYear", ((WelfareYearListResponse)adapter.getItem(position-1)).getId().getFyear());
                WelfareWeekQueryListActivity.open(WelfareYearQueryListActivity.this,bundle);
            }

        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request id MINE_WELFARE_YEAR must match isRecyclerViewDataRequest below.
        return getHttpParams(HttpConfig.RequestCode.MINE_WELFARE_YEAR, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class)
                        .getWelfareYear();
            }
        });
    }

    @Override
    protected List<WelfareYearListResponse> convertToListData(Object listBaseResponse, int what) {
        // Unchecked cast: the response must already be a List of WelfareYearListResponse.
        return (List<WelfareYearListResponse>) listBaseResponse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_points_query;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int what) {
        return HttpConfig.RequestCode.MINE_WELFARE_YEAR == what;
    }

}
