/*
 * Shows the delivery records of one product in a vertical list. open packs the product image URL
 * and an ArrayList of DeliveryInfo into the Intent, and initView reads both back and hands them to
 * a DeliveryAdapter.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.DeliveryAdapter;
import com.wellera.app.net.bean.DeliveryInfo;

import java.util.ArrayList;

public class DeliveryListActivity extends BaseActivity {

    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_list;
    }

    public static void open(Context context, String imageUrl, ArrayList<DeliveryInfo> deliveryInfo) {
        context.startActivity(new Intent(context, DeliveryListActivity.class)
                .putExtra("productUrl", imageUrl)
                .putExtra("deliveries", deliveryInfo));
    }

    @Override
    protected void initView() {
        setTitle("物流查询");
        // The extra keys here must match the ones written in open; if the deliveries extra is
        // absent, list is null and goes to setEntities as it is.
        ArrayList<DeliveryInfo> list = getIntent().getParcelableArrayListExtra("deliveries");
        rvDelivery.setLayoutManager(new LinearLayoutManager(this));
        DeliveryAdapter adapter = new DeliveryAdapter(this, getIntent().getStringExtra("productUrl"));
        rvDelivery.setAdapter(adapter);
        adapter.setEntities(list);
    }


}
