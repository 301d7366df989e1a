/*
 * Fills order cells from a list of OrderInfo: order number, status, date, a nested list of the
 * order's products, and either a pay button or the paid amounts. Whether the status equals
 * STATUS_NEW picks the layout: new orders get 删除订单 and a visible pay button, while other orders
 * get 查看物流 and the amount group. The delete button's DeleteClickListener and the pay button's
 * forwarding to the row click are wired once per ViewHolder.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderStatus;

public class OrderListAdapter extends BaseAdapter<OrderInfo, OrderListAdapter.ViewHolder> {
    public OrderListAdapter(Context context, ItemClickListener mItemClickListener) {
        super(context, mItemClickListener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        OrderInfo info = getItem(position);
        holder.tvOrderCode.setText("订单号：" + info.getMemberOrderNo());
        // STATUS_NEW is the only state that shows the pay button. Selecting the status view lets
        // the layout style that state differently.
        holder.tvStatus.setSelected(info.getStatus() == OrderStatus.STATUS_NEW);
        // A retreat order shows its own label from getIsRetreatOrder instead of the status name.
        if (info.isRetreatOrder()) {
            holder.tvStatus.setText(info.getIsRetreatOrder());
        } else {
            holder.tvStatus.setText(OrderStatus.getOrderStatusName(info.getStatus()));
        }
        holder.tvOrderTime.setText(info.getOrderDate());
        // Each holder keeps one OrderProductAdapter; every bind replaces its entries with this
        // order's products.
        holder.adapter.setEntities(info.getProductList());
        // Both branches set the button text and both visibilities, so a recycled holder doesn't
        // keep the previous order's layout.
        if (info.getStatus() == OrderStatus.STATUS_NEW) {
            holder.btnDelete.setText("删除订单");
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.groupPayAmount.setVisibility(View.GONE);
        } else {
            holder.btnDelete.setText("查看物流");
            holder.btnPay.setVisibility(View.GONE);
            holder.groupPayAmount.setVisibility(View.VISIBLE);
            // The amount is not formatted: 99.9 shows as "99.9元".
            holder.tvOrderAmount.setText(info.getAmount() + "元");
            holder.tvCreditAmount.setText(info.getPayLabelAndAmount());
        }

    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_order;
    }

    /**
     * Inner class, so its constructor can reach OrderListAdapter.this.mContext and pass the
     * adapter to the click listener.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_status)
        TextView tvStatus;
        @BindView(R.id.group_pay_amount)
        ViewGroup groupPayAmount;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_credit_amount)
        TextView tvCreditAmount;
        @BindView(R.id.rv_product)
        RecyclerView rvProduct;
        @BindView(R.id.btn_delete)
        TextView btnDelete;
        @BindView(R.id.btn_pay)
        TextView btnPay;

        OrderProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Relies on super(itemView) having filled the @BindView fields; rvProduct would
            // otherwise be null here.
            adapter = new OrderProductAdapter(OrderListAdapter.this.mContext);
            rvProduct.setAdapter(adapter);
            // LinearLayoutManager's default orientation lists the products vertically.
            rvProduct.setLayoutManager(new LinearLayoutManager(OrderListAdapter.this.mContext));
            btnDelete.setOnClickListener(new OrderListAdapter$ViewHolder$DeleteClickListener(this, OrderListAdapter.this));
            // Pay opens the order as a tap on the row does: its detail is where it is paid.
            btnPay.setOnClickListener(v -> itemView.performClick());
        }
    }
}
