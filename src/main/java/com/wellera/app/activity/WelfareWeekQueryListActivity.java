/*
 * Shows the welfare point list for one year chosen by the caller. The year arrives as the "fYear"
 * extra and is read in initView. It is then sent in the getWelfareWeek request that
 * BaseListActivity runs through getListParams. Responses whose request code passes
 * isRecyclerViewDataRequest are cast into list items by convertToListData.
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
import com.wellera.app.adapter.WelfareWeekPointQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.WelfareWeekListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 福利查询
 */
public class WelfareWeekQueryListActivity extends BaseListActivity<WelfareWeekListResponse> {

    List<WelfareWeekListResponse> welfareWeeks;
    private String fYear;

    @BindView(R.id.bonusList)
    XRecyclerView bonusList;
    /**
     * The bundle must carry the "fYear" string; WelfareYearQueryListActivity fills it from the
     * tapped row.
     */
    public static void open(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, WelfareWeekQueryListActivity.class).putExtras(bundle));
    }


    @Override
    protected void initView() {
        // Read before the list is refreshed, so the request callback sends the chosen year.
        fYear = getIntent().getExtras().getString("fYear");
        setTitle("福利积分");
        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
    }

    @Override
    protected BaseAdapter<WelfareWeekListResponse, ?> getAdapter() {
        // Rows do nothing when tapped.
        return new WelfareWeekPointQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request id MINE_WELFARE_WEEK must match isRecyclerViewDataRequest, or responses are not
        // treated as list data.
        return getHttpParams(HttpConfig.RequestCode.MINE_WELFARE_WEEK, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class)
                        .getWelfareWeek(fYear);
            }
        });
    }

    @Override
    protected List<WelfareWeekListResponse> convertToListData(Object listBaseResponse, int what) {
        // The response must already be a List of WelfareWeekListResponse, or the cast fails with
        // ClassCastException. The list is also kept in welfareWeeks.
        return welfareWeeks = (List<WelfareWeekListResponse>) listBaseResponse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_points_query;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int what) {
        return HttpConfig.RequestCode.MINE_WELFARE_WEEK == what;
    }

}
