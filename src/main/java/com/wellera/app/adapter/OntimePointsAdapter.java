/*
 * Renders a list of OntimeListResponse records as points rows, one value per TextView with fixed
 * Chinese labels and units; the click listener is passed to BaseAdapter.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.OntimeListResponse;

public class OntimePointsAdapter extends BaseAdapter<OntimeListResponse, OntimePointsAdapter.ViewHolder> {

    public OntimePointsAdapter(Context context, ItemClickListener mItemClickListener) {
        super(context, mItemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        OntimeListResponse response = getItem(position);
        // Every row gets the same title text whatever the record holds.
        holder.name.setText("订单消费");
        holder.time.setText(response.getwWeek());
        // A roundMoney of 15 shows as "+15积分".
        holder.roundMoney.setText("+" + response.getRoundMoney() + "积分");
        holder.levelText.setText("等级：" + response.getMemberLevelString());
        // Reit is shown as a percentage as given: 10 becomes "比例：10%".
        holder.rateText.setText("比例：" + response.getReit() + "%");
        holder.orderNo.setText("订单：" + response.getOrderNo());
        holder.menberText.setText("会员编号：" + response.getReuserCode());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_recommend_points;
    }

    /**
     * Static nested class with package-visible fields, so
     * OntimePointsAdapter$ViewHolder_ViewBinding can assign them; the constructor itself looks
     * nothing up.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.roundMoney)
        TextView roundMoney;
        @BindView(R.id.levelText)
        TextView levelText;
        @BindView(R.id.rateText)
        TextView rateText;
        @BindView(R.id.orderNo)
        TextView orderNo;
        @BindView(R.id.menberText)
        TextView menberText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
