/*
 * Shows one row per yearly point record in a RecyclerView, using BaseAdapter for list storage,
 * header and footer offsets, and click handling. BaseAdapter inflates cell_list_query_year_point
 * for item rows and asks this class for the holder. onBindItemHolder then reads the period, total
 * and star text from the record's nested id object and writes them into three text fields.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.WelfareYearListResponse;

public class WelfareYearPointQueryListAdapter extends BaseAdapter<WelfareYearListResponse, WelfareYearPointQueryListAdapter.ViewHolder> {
    public WelfareYearPointQueryListAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int realPosition, int layoutPosition) {
        WelfareYearListResponse data = getItem(realPosition);
        // All three displayed values come from data.getId(), not from the record itself, so that
        // object must be present for every row that is bound.
        holder.name.setText("考核期："+data.getId().getFyear());
        // String concatenation turns the total into text, so setText is given a String.
        holder.money.setText(data.getId().getTotal() + "积分");
        holder.level.setText("获得成就："+data.getId().getPassStarString());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_year_point;
    }

    /**
     * Package-visible fields let the binding class fill them from the row layout.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.level)
        TextView level;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
