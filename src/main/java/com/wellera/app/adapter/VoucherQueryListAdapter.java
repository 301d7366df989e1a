package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.bean.VoucherListResponse;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Voucher ledger entries with a signed amount, the balance after it and the date, on the wallet
 * cell (bound by FundQueryListAdapter's holder for that cell).
 */
public class VoucherQueryListAdapter extends
        BaseAdapter<VoucherListResponse, FundQueryListAdapter.ViewHolder> {

    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    private DecimalFormat df = new DecimalFormat("0.00");

    public VoucherQueryListAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected FundQueryListAdapter.ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new FundQueryListAdapter.ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(FundQueryListAdapter.ViewHolder holder, int position, int viewType) {
        VoucherListResponse voucher = getItem(position);
        // Type "A" is money in, anything else money out.
        if ("A".equals(voucher.getDealType())) {
            holder.money.setText(" +¥" + df.format(voucher.getMoney()));
        } else {
            holder.money.setText(" -¥" + df.format(voucher.getMoney()));
        }
        holder.name.setText(voucher.getNotes());
        holder.numText.setText("抵用券结余：" + df.format(voucher.getBalance()));
        holder.timeText.setText(format.format(new Date(voucher.getDealDate())));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_wallet;
    }
}
