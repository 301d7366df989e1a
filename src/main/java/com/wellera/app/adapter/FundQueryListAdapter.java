/*
 * Shows wallet fund records from FundListResponse items. Each row has the notes, a signed
 * transaction amount, the balance and the creation date. It inflates the same row layout as
 * EntrepreQueryListAdapter, but it prints amounts and balances as string concatenation renders
 * them, with no number format.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.FundListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FundQueryListAdapter extends
        BaseAdapter<FundListResponse, FundQueryListAdapter.ViewHolder> {
    public FundQueryListAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {

        FundListResponse fund = getItem(position);
        holder.name.setText(fund.getNotes());
        // Deal type "A" is the only one shown with a plus sign, and any other value, including
        // empty, gives a minus sign.
        if (fund.getDealType().equals("A")) {
            holder.money.setText("交易金额 +" + fund.getMoney());
        } else {
            holder.money.setText("交易金额 -" + fund.getMoney());
        }
        holder.numText.setText("余额：" + fund.getBalance());
        // A new formatter is made for each bound row, using a dash-separated year-month-day
        // pattern.
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
        // createTime is read as milliseconds since the epoch. A value of 0 would show the epoch
        // date in the device's time zone.
        long timeStr= fund.getCreateTime();
        holder.timeText.setText(format.format(new Date(Long.valueOf(timeStr))));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_wallet;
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
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
