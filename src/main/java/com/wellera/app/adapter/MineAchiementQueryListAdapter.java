/*
 * Shows one achievement record per row. The base adapter supplies the item for a position, and
 * binding copies three of its string values into the row beside two fixed labels.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.MineAchievementListResponse;

public class MineAchiementQueryListAdapter extends BaseAdapter<MineAchievementListResponse, MineAchiementQueryListAdapter.ViewHolder> {

    /**
     * The click listener goes straight to the base adapter; this class adds no click handling of
     * its own.
     */
    public MineAchiementQueryListAdapter(Context context, ItemClickListener mClickListener) {
        super(context, mClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder viewHolder, int position, int type) {
        MineAchievementListResponse item = getItem(position);

        viewHolder.name.setText(item.getwWeek());
        viewHolder.money.setText(item.getHonorStarString());
        // These two labels are constant, reading "achieved achievement" and "highest achievement",
        // and are rewritten on every bind.
        viewHolder.level.setText("达成成就");
        viewHolder.higher.setText("最高成就");
        viewHolder.higherName.setText(item.getPassStarString());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_mine_acheiement;
    }

    /**
     * Static, since it needs nothing from the adapter. Its fields are filled by the matching
     * binding class.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.higher)
        TextView higher;
        @BindView(R.id.higherName)
        TextView higherName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
