/*
 * Adapts a list of bank card entries to a ListView. For each entry it picks one of three
 * renderings by the entry's type string: an add-card row, a withdrawal card, or a bound pay card.
 * The list is held by reference and is never copied, so changes the owner makes to it are what
 * getCount and getView read.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellera.app.R;
import com.wellera.app.net.bean.MineBankBaseResponse;
import com.wellera.app.net.bean.MineBankBindResponse;
import com.wellera.app.net.bean.MineBankResponse;

import java.util.ArrayList;

/**
 * Bank card rows for BankActivity's ListView over the list the activity owns: "save" is the
 * add-a-card entry, "update" the withdrawal card, any other entry a bound pay card.
 */
public class BankAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The same instance the caller passed in. It must not be null, because getCount reads it
     * directly.
     */
    private final ArrayList<MineBankBaseResponse> dataSource;

    public BankAdapter(Context context, ArrayList<MineBankBaseResponse> dataSource) {
        this.inflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay fixed when entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated, and its two text views looked up, only once. Recycled views reuse
        // the ViewHolder kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_list_bank, parent, false);
            holder = new ViewHolder();
            holder.logoName = convertView.findViewById(R.id.logoName);
            holder.bankNo = convertView.findViewById(R.id.bankNo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineBankBaseResponse item = dataSource.get(position);
        if ("save".equals(item.getType())) {
            holder.logoName.setText("添加银行卡");
            // Hidden only for the add entry. The other branches set it visible again, because a
            // recycled view may come from an add row.
            holder.bankNo.setVisibility(View.GONE);
        } else if ("update".equals(item.getType())) {
            // Assumes entries typed "update" are MineBankResponse. Any other class throws
            // ClassCastException.
            MineBankResponse card = (MineBankResponse) item;
            holder.logoName.setText(card.getBank());
            holder.bankNo.setVisibility(View.VISIBLE);
            holder.bankNo.setText("**** **** ****" + card.getBankCardBack());
        } else {
            // Every other type, including a null type, is cast to MineBankBindResponse.
            MineBankBindResponse card = (MineBankBindResponse) item;
            holder.logoName.setText(card.getCardType());
            holder.bankNo.setVisibility(View.VISIBLE);
            holder.bankNo.setText("**** **** ****" + card.getCardLastFour());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView logoName;
        TextView bankNo;
    }
}
