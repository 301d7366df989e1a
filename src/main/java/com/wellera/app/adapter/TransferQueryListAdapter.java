/*
 * Renders transfer records into the wallet query cell, reusing FundQueryListAdapter's holder; each
 * bind reads the current inOut to pick the direction wording and sign, then fills the status and a
 * formatted deal date.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.bean.TransferListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Balance transfer records, in (KEY_TRANSFER_IN_LIST) or out (any other value of setInOut), on
 * the wallet cell (bound by FundQueryListAdapter's holder for that cell).
 */
public class TransferQueryListAdapter extends
        BaseAdapter<TransferListResponse, FundQueryListAdapter.ViewHolder> {

    /**
     * One formatter per adapter, reused on every bind; it prints year, month and day separated by
     * slashes, in the device's default time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Read only inside onBindItemHolder, so after setInOut the rows already on screen keep their
     * old wording until they are bound again.
     */
    private int inOut;

    public TransferQueryListAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    public void setInOut(int inOut) {
        this.inOut = inOut;
    }

    @Override
    protected FundQueryListAdapter.ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new FundQueryListAdapter.ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(FundQueryListAdapter.ViewHolder holder, int position, int viewType) {
        TransferListResponse transfer = getItem(position);
        if (inOut == HttpConfig.RequestCode.KEY_TRANSFER_IN_LIST) {
            holder.name.setText("转入 来自：" + transfer.getTransferUserCode());
            holder.money.setText("交易金额 +" + transfer.getMoney());
        } else {
            holder.name.setText("转出 至：" + transfer.getDestinationUserCode());
            holder.money.setText("交易金额 -" + transfer.getMoney());
        }
        holder.numText.setText("状态：" + transfer.getStatusString());
        // getDealDate is passed to Date(long), so it is read as milliseconds since the epoch.
        holder.timeText.setText(format.format(new Date(transfer.getDealDate())));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_query_wallet;
    }
}
