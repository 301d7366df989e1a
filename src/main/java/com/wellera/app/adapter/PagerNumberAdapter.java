/*
 * Shows PagerNumber items as two-text rows, the hidden name and the hidden ID, with one layout for
 * every row. The click listener given to the constructor is passed on to BaseAdapter unchanged.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.PagerNumber;

public class PagerNumberAdapter extends BaseAdapter<PagerNumber, PagerNumberAdapter.ViewHolder> {

    public PagerNumberAdapter(Context mContext, ItemClickListener clickListener) {
        super(mContext, clickListener);
    }

    @Override
    protected PagerNumberAdapter.ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(PagerNumberAdapter.ViewHolder holder, int position, int payloadIndex) {
        PagerNumber pagerNumber = getItem(position);
        // Both texts come straight from getHideName and getHideID with no formatting, and
        // payloadIndex is not used, so every bind rewrites both.
        holder.tvName.setText(pagerNumber.getHideName());
        holder.tvPagerNumber.setText(pagerNumber.getHideID());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_pager_number;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pager_number)
        TextView tvPagerNumber;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
