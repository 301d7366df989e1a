/*
 * Shows, one per row, what remains to reach the next level. Each row holds the item's check
 * period, its next and current award, and three outstanding amounts, each with a Chinese label and
 * a PV suffix.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.NowAcheievementListResponse;

public class NeedToDoAdapter extends BaseAdapter<NowAcheievementListResponse, NeedToDoAdapter.ViewHolder> {

    /**
     * Item clicks are handled by the base adapter through the listener given here.
     */
    public NeedToDoAdapter(Context context, ItemClickListener mClickListener) {
        super(context, mClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder viewHolder, int position, int type) {
        NowAcheievementListResponse item = getItem(position);

        // Start and end are joined by a bare hyphen, so start A and end B show as A-B.
        viewHolder.time.setText(item.getCheckStartTime() + "-" + item.getCheckEndTime());
        viewHolder.money.setText("下一等级：" + item.getNextAwards());
        viewHolder.level.setText(item.getAwards());
        // Each outstanding amount gets a label naming the kind of performance it is, plus a PV
        // suffix, so 300 ends as 300PV.
        viewHolder.menberText.setText("还需要完成个人重消业绩：" + item.getNeedReconstitution() + "PV");
        viewHolder.levelText.setText("还需要完成冠军部门业绩：" + item.getNeedChampionAchievement() + "PV");
        viewHolder.rateText.setText("还需要完成其余部门业绩：" + item.getNeedSurplusAchievement() + "PV");
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_need_todo;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.menberText)
        TextView menberText;
        @BindView(R.id.levelText)
        TextView levelText;
        @BindView(R.id.rateText)
        TextView rateText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
