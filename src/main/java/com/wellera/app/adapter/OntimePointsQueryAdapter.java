/*
 * Renders OntimeSalesPointsListResponse records as bonus query rows, showing the week, the money
 * value and a two-line phone and order block; item clicks go to the listener given to BaseAdapter.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.OntimeSalesPointsListResponse;

public class OntimePointsQueryAdapter extends BaseAdapter<OntimeSalesPointsListResponse, OntimePointsQueryAdapter.ViewHolder> {
    public OntimePointsQueryAdapter(Context context, ItemClickListener mItemClickListener) {
        super(context, mItemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        OntimeSalesPointsListResponse response = getItem(position);
        holder.time.setText(response.getwWeek());
        // Appending "" hands setText a String, so a numeric value is shown as text; setText with
        // an int would instead be read as a resource id.
        holder.roundMoney.setText(response.getMoney() + "");
        // The "\n" splits this into two lines, with the phone first and the order number second.
        holder.lastName.setText("电话：" + response.getPhone() + "\n订单：" + response.getMemberOrderNo());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_bonus_query;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.roundMoney)
        TextView roundMoney;
        @BindView(R.id.lastName)
        TextView lastName;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
