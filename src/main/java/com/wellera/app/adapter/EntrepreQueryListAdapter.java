/*
 * Shows fund transactions from EntrepreResponseBean items, one row each. Each row has the notes, a
 * signed amount, the balance after the deal and the deal date. Both formatters are fields shared
 * by every bind of this adapter instead of being made per row.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.EntrepreResponseBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EntrepreQueryListAdapter extends
        BaseAdapter<EntrepreResponseBean, EntrepreQueryListAdapter.ViewHolder> {
    public EntrepreQueryListAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }
    /**
     * Formats deal dates as four-digit year, month and day separated by slashes. Because this one
     * instance is reused, binds must not run on several threads at once.
     */
    private SimpleDateFormat format= new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Always two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat df= new DecimalFormat("0.00");

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {

        EntrepreResponseBean fund = getItem(position);
        // Only deal type "A" gets a plus sign. Every other value is shown with a minus sign before
        // the formatted amount.
        if (fund.getDealType().equals("A")) {
            holder.money.setText(" +¥" + df.format(fund.getMoney()));
        } else {
            holder.money.setText(" -¥" + df.format(fund.getMoney()));
        }
        holder.name.setText(fund.getNotes());
        holder.numText.setText( "创业基金结余：" + df.format(fund.getBalance()));

        // getDealDate is turned into a Long and read as milliseconds since the epoch.
        holder.timeText.setText(format.format(new Date(Long.valueOf(fund.getDealDate()))));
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
