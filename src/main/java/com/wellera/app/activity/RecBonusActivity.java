/*
 * Lists the member's weekly recommendation bonuses in a pull-to-refresh list with the shared
 * simple-list layout. Unlike the plain list screens, it overrides convertToListData to unwrap the
 * reply, because the rows come inside a BaseListResult. Requests and replies are matched through
 * MINE_REC_BONUS.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.RecBonusAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.RecBonus;

import java.util.List;

/**
 * 推荐奖金: the member's cash recommendation bonuses of every week (1607).
 */
public class RecBonusActivity extends BaseListActivity<RecBonus> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, RecBonusActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected void initView() {
        setTitle("推荐奖金");
        XRecyclerView list = findViewById(R.id.rv_list);
        // The one-argument form uses the base class's defaults.
        initRefreshRecyclerView(list);
        // Loads the bonuses as soon as the screen opens.
        list.refresh();
    }

    @Override
    protected BaseAdapter<RecBonus, ?> getAdapter() {
        return new RecBonusAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.MINE_REC_BONUS, false,
                (retrofit, bundle) -> retrofit.create(HttpUrlService.class).getRecBonus(null));
    }

    @Override
    protected List<RecBonus> convertToListData(Object result, int requestCode) {
        // Unchecked cast: the reply must be a BaseListResult, and its getData list becomes the
        // rows.
        return ((BaseListResult<RecBonus>) result).getData();
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only MINE_REC_BONUS replies are converted into rows.
        return requestCode == HttpConfig.RequestCode.MINE_REC_BONUS;
    }
}
