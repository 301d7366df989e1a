/*
 * Shows a list of strings, one per row, each set as the text of the period TextView in
 * cell_list_week.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;

/**
 * The month's four periods, one line of text each, as WeekActivity builds them.
 */
public class WeekAdapter extends BaseAdapter<String, WeekAdapter.ViewHolder> {

    /**
     * Uses the context-only base constructor, so no item click listener is supplied.
     */
    public WeekAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int layoutPosition) {
        holder.tvPeriod.setText(getItem(position));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_week;
    }

    /**
     * BaseViewHolder's constructor runs ButterKnife.bind, which fills tvPeriod through the
     * generated binding; the field must stay non-private for that.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_period)
        TextView tvPeriod;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
