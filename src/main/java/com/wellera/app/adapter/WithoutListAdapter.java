/*
 * Shows one row per WithoutListResponse record in a RecyclerView, on top of BaseAdapter.
 * BaseAdapter inflates cell_list_without for each item row and hands onBindItemHolder the index
 * into its data list. The record's status, amount, user code, creation date, fee and remark are
 * written into six text fields. Amounts go through one shared two-decimal DecimalFormat and the
 * date through one shared SimpleDateFormat, both owned by the adapter instance.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.WithoutListResponse;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WithoutListAdapter extends BaseAdapter<WithoutListResponse, WithoutListAdapter.ViewHolder> {

    /**
     * "0.00" always prints exactly two decimals and at least one integer digit. For example, 3
     * becomes "3.00" and 12.5 becomes "12.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * This is shared by every bind, so it must stay on the thread that binds rows, since
     * SimpleDateFormat keeps mutable state.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    public WithoutListAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int realPosition, int layoutPosition) {
        WithoutListResponse data = getItem(realPosition);
        holder.name.setText(data.getRegisterStatusString());
        holder.money.setText(df.format(data.getRemittanceMoney()));
        holder.numText.setText("会员编号："+data.getUserCode());
        // The creation time is passed through Long.valueOf as epoch milliseconds for Date, then
        // printed as year/month/day in the device's default time zone.
        holder.timeText.setText(format.format(new Date(Long.valueOf(data.getCreateTime()))));
        holder.feeText.setText("手续费："+df.format(data.getFee()));
        // A null remark shows only the label with nothing after it, instead of the text "null"
        // that plain concatenation would produce.
        holder.notesText.setText("备注："+(data.getSendRemark()==null?"":data.getSendRemark()));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_without;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.feeText)
        TextView feeText;
        @BindView(R.id.notesText)
        TextView notesText;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
