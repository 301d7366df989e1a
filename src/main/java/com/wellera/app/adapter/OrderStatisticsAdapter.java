/*
 * Declares rows for a list whose items are plain strings, each row holding seven text views and an
 * inner product list. Every holder creates its own OrderProductAdapter and attaches it to
 * rvProduct with a vertical LinearLayoutManager in its constructor, so the inner adapter lives as
 * long as the holder and stays with the row when it is recycled.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;

public class OrderStatisticsAdapter extends BaseAdapter<String, OrderStatisticsAdapter.ViewHolder> {

    public OrderStatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_order_statistics;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_pv)
        TextView tvPV;
        @BindView(R.id.tv_verify_date)
        TextView tvVerifyDate;
        @BindView(R.id.rv_order_product)
        RecyclerView rvProduct;

        OrderProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Built from mContext once per holder; keeping it in a field lets the inner list's
            // items be replaced on this same instance.
            adapter = new OrderProductAdapter(mContext);
            rvProduct.setAdapter(adapter);
            rvProduct.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

}
