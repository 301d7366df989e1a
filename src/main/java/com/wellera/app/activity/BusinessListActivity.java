/*
 * Lists current achievement reminders in a pull-to-refresh list through BaseListActivity.
 * getListParams supplies the MINE_NOW_ACHIEVEMENT request, and isRecyclerViewDataRequest tells the
 * base which results are list data. getAdapter builds the adapter, whose item taps open
 * BusinessDetailActivity.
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
import com.wellera.app.adapter.NeedToDoAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.NowAcheievementListResponse;

import io.reactivex.Observable;

import java.io.Serializable;

import retrofit2.Retrofit;

public class BusinessListActivity extends BaseListActivity<NowAcheievementListResponse> {

    public static void open(final Context context) {
        context.startActivity(new Intent(context, BusinessListActivity.class));
    }

    @BindView(R.id.businessList)
    XRecyclerView businessList;

    @Override
    protected void initView() {
        setTitle("业务提醒");

        // Setup comes before refresh(), which starts the first load.
        initRefreshRecyclerView(businessList);
        businessList.refresh();
    }

    @Override
    protected BaseAdapter<NowAcheievementListResponse, ?> getAdapter() {
        return new NeedToDoAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                Bundle bundle = new Bundle();
                // The position is shifted down by one, so tapping position 1 shows item 0; the
                // item goes under the key that BusinessDetailActivity reads.
                bundle.putSerializable("NowAcheievementListResponse", (Serializable) adapter.getItem(position - 1));
                BusinessDetailActivity.open(BusinessListActivity.this, bundle);
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestId) {
        // Must match the id MINE_NOW_ACHIEVEMENT used in getListParams, or list results go
        // unrecognised.
        return HttpConfig.RequestCode.MINE_NOW_ACHIEVEMENT == requestId;
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.MINE_NOW_ACHIEVEMENT, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(final Retrofit retrofit, final Bundle bundle) {
                // The call passes no page or filter arguments.
                return retrofit.create(HttpUrlService.class).getNowAchievement();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_list;
    }


}
