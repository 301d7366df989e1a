/*
 * Shows one row per weekly point record in a RecyclerView, building on BaseAdapter, which owns the
 * data list, headers, footers and click wiring. For each item row, BaseAdapter inflates
 * cell_list_query_week_point, wraps it in this ViewHolder, and calls onBindItemHolder with the
 * index into the data list. That method fills five labelled text fields from the record.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.WelfareWeekListResponse;

public class WelfareWeekPointQueryListAdapter extends BaseAdapter<WelfareWeekListResponse, WelfareWeekPointQueryListAdapter.ViewHolder> {
    public WelfareWeekPointQueryListAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int realPosition, int layoutPosition) {
        // realPosition already has the header count subtracted, so it indexes the data list
        // directly. getItem returns null only outside that range.
        WelfareWeekListResponse data = getItem(realPosition);
        holder.name.setText(data.getwMonth());
        // Concatenating with a string literal turns every value into a String, so setText always
        // receives text rather than a numeric argument.
        holder.money.setText(data.getUsePoint() + "积分");
        holder.level.setText("获得成就:"+data.getPassStarString());
        holder.bigPoint.setText("大区业绩："+data.getMonthMaxPv());
        holder.smallPoint.setText("小区业绩："+data.getMonthAreaTotalPv());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_week_point;
    }

    /**
     * Fields are package-visible and non-final so the binding class can assign and later null them
     * directly.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.bigPoint)
        TextView bigPoint;
        @BindView(R.id.smallPoint)
        TextView smallPoint;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
