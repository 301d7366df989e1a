/*
 * Renders RetainPointsListResponse rows of retained points. Each row shows the retained user code,
 * week, retained amount and retained name. BaseAdapter holds the entries, and the item click
 * listener is passed to its constructor. The overrides give the row layout, wrap the view in a
 * ViewHolder, and fill it from getItem for each position.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.RetainPointsListResponse;

public class RetainPointsQueryAdapter extends BaseAdapter<RetainPointsListResponse, RetainPointsQueryAdapter.ViewHolder> {


    public RetainPointsQueryAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        RetainPointsListResponse retainPointsListResponse = getItem(position);
        // The kept user code gets a fixed label prefix.
        holder.name.setText("保留编号:" +
                retainPointsListResponse.getKeepUserCode());
        holder.time.setText(retainPointsListResponse.getWWeek());
        // A points suffix is appended to the raw value, so a kept PV of 100 reads "100积分".
        holder.roundMoney.setText(retainPointsListResponse.getKeepPv() + "积分");
        holder.lastName.setText("保留名：" + retainPointsListResponse.getLastName());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        // The layout resource is cell_list_bonus_query. It must contain the name, time, roundMoney
        // and lastName TextViews that the binding requires.
        return R.layout.cell_list_bonus_query;
    }

    /**
     * Its fields are set by the generated RetainPointsQueryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.roundMoney)
        TextView roundMoney;
        @BindView(R.id.lastName)
        TextView lastName;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
