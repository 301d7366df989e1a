/*
 * Renders RecommendPointsListResponse rows of recommendation points. Each row shows the referrer
 * code, week, points earned, member level, rate and order number, plus the current member's code.
 * The item click listener goes to BaseAdapter's two-argument constructor. The overrides give the
 * row layout, wrap the view, and fill each holder from getItem.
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
import com.wellera.app.net.bean.RecommendPointsListResponse;

public class RecommendPointsAdapter extends BaseAdapter<RecommendPointsListResponse, RecommendPointsAdapter.ViewHolder> {
    /**
     * Read once in the constructor from the ViivaUser singleton. Every row therefore shows the
     * same member code, and a later change of user is seen only by a new adapter.
     */
    private String mCurrentUserCode;

    public RecommendPointsAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
        mCurrentUserCode = ViivaUser.getInstance().getDisplayUserCode();
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        RecommendPointsListResponse recommendPointsListResponse = getItem(position);
        holder.name.setText("推荐人：" +
                recommendPointsListResponse.getReuserCode());
        holder.time.setText(recommendPointsListResponse.getwWeek());
        // Points always get a leading plus sign, so a round money of 12.5 reads "+12.5".
        holder.roundMoney.setText("+" + recommendPointsListResponse.getRoundMoney());
        holder.levelText.setText("等级：" +
                recommendPointsListResponse.getMemberLevelString());
        // A percent sign is appended to the raw rate, so a rate of 5 reads "比例：5%".
        holder.rateText.setText("比例：" + recommendPointsListResponse.getReit() + "%"
        );
        holder.orderNo.setText(
                "订单：" + recommendPointsListResponse.getOrderNo()
        );
        // This uses the adapter-wide code, not a value from the item.
        holder.menberText.setText(
                "会员编号：" + mCurrentUserCode
        );
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_recommend_points;
    }

    /**
     * Its fields are filled by the generated RecommendPointsAdapter$ViewHolder_ViewBinding.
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

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
