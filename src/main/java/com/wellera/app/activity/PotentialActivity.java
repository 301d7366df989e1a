/*
 * Shows the members this member recommended in a pull-to-refresh list with the shared simple-list
 * layout. PotentialAdapter draws the rows. getListParams supplies the request, and
 * isRecyclerViewDataRequest matches its replies by request code.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.PotentialAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.PotentialResponse;

/**
 * 潜在分享: the members this member recommended and whether each has bought (3501).
 */
public class PotentialActivity extends BaseListActivity<PotentialResponse> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, PotentialActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected void initView() {
        setTitle("潜在分享");
        XRecyclerView list = findViewById(R.id.rv_list);
        // The one-argument form uses the base class's defaults for refresh, paging and layout.
        initRefreshRecyclerView(list);
        // Loads the list as soon as the screen opens.
        list.refresh();
    }

    @Override
    protected BaseAdapter<PotentialResponse, ?> getAdapter() {
        return new PotentialAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // The request takes no arguments.
        return getHttpParams(HttpConfig.RequestCode.POTENTIAL_LIST, false,
                (retrofit, bundle) -> retrofit.create(HttpUrlService.class).getPotentialList());
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only POTENTIAL_LIST replies are taken as rows.
        return requestCode == HttpConfig.RequestCode.POTENTIAL_LIST;
    }
}
