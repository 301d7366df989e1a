/*
 * Shows one points record per row. The current user's code is read once from the ViivaUser
 * singleton when the adapter is built and is shown on every row. All other values come from each
 * item, appended after Chinese labels.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.MinePointsListResponse;

public class MinePointsQueryListAdapter extends BaseAdapter<MinePointsListResponse, MinePointsQueryListAdapter.ViewHolder> {

    /**
     * Captured at construction, so a later change of user is not reflected until a new adapter is
     * created.
     */
    private final String mCurrentUserCode;

    public MinePointsQueryListAdapter(Context context, ItemClickListener mClickListener) {
        super(context, mClickListener);
        mCurrentUserCode = ViivaUser.getInstance().getDisplayUserCode();
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder viewHolder, int position, int type) {
        MinePointsListResponse item = getItem(position);

        viewHolder.name.setText(item.getWWeek());
        // The amount is followed by the word for points, so 120 shows as 120积分.
        viewHolder.money.setText(item.getRemittanceMoney() + "积分");
        viewHolder.level.setText(item.getMemberLevelString());

        // The same code appears on every row; it is not taken from the item.
        viewHolder.numText.setText("会员编号：" + mCurrentUserCode);
        // The labels here and below read total points, frozen status and status, each followed by
        // a full-width colon and then the value.
        viewHolder.allNoText.setText("总积分：" + item.getTotal());
        viewHolder.freeStatusText.setText("冻结状态：" + item.getFreezeStatusString());
        viewHolder.statusText.setText("状态：" + item.getRegisterStatusString());
        viewHolder.timeText.setText(item.getSendDate());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_mine_points;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.allNoText)
        TextView allNoText;
        @BindView(R.id.freeStatusText)
        TextView freeStatusText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.timeText)
        TextView timeText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
