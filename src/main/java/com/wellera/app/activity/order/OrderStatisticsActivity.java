/*
 * Shows an order statistics list with a header view and spacing between rows. The list is filled
 * with 18 placeholder strings, "0" through "17", instead of fetched data.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.portal.viiva.core.base.BaseCoreActivity;
import com.wellera.app.R;
import com.wellera.app.adapter.OrderStatisticsAdapter;
import com.wellera.app.view.LinearDecorator;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsActivity extends BaseCoreActivity {
    @BindView(R.id.rv_order_statistics)
    RecyclerView rvOrder;

    private OrderStatisticsAdapter adapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, OrderStatisticsActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("我的订单统计");

        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the header is added, and both use the same rvOrder.
        adapter = new OrderStatisticsAdapter(this);
        rvOrder.setAdapter(adapter);
        // 添加header
        adapter.addHeaderView(R.layout.header_order_statistics, rvOrder);
        // 设置间距
        rvOrder.addItemDecoration(new LinearDecorator((int) getResources().getDimension(R.dimen.sixth)));

        // mock数据
        List list = new ArrayList<>();
        // A raw List holds the strings, so no element type is checked when it is passed to
        // setEntities.
        for (int i = 0; i < 18; i++) {
            list.add("" + i);
        }
        adapter.setEntities(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_statistics;
    }
}
