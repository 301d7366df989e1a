/*
 * Lists discount vouchers and lets the user toggle any number of them. Selection is kept as a list
 * of integer indices shared with the DiscountClickListener that each row's holder installs. A tap
 * adds or removes an index, redraws, and calls DiscountSelectCallback. getSelectTicket then maps
 * the indices back to vouchers.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.DiscountVoucher;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券选择
 */
public class SelectDiscountAdapter extends BaseAdapter<DiscountVoucher, SelectDiscountAdapter.ViewHolder> {

    /**
     * Indices in the order they were chosen; DiscountClickListener reads and edits this list
     * directly.
     */
    List<Integer> selectIndex = new ArrayList<>();
    DiscountSelectCallback callback;

    public SelectDiscountAdapter(Context context, DiscountSelectCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Returns vouchers in selection order, looked up by getItem for each stored index; empty when
     * nothing is selected.
     */
    public List<DiscountVoucher> getSelectTicket() {
        List<DiscountVoucher> data = new ArrayList<>();
        for (Integer index : selectIndex) {
            data.add(getItem(index));
        }
        return data;
    }

    @Override
    public void setEntities(List<DiscountVoucher> entities) {
        super.setEntities(entities);
        // New data makes the old indices meaningless, so the selection is cleared on every reset.
        selectIndex.clear();

    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int type) {
        DiscountVoucher bean = getItem(position);

        holder.tvAmount.setText(bean.getCpValue());
        holder.tvTitle.setText(bean.getCpName());
        holder.tvStart.setText("起始有效期："+bean.getStartTime());
        holder.tvEnd.setText("截止有效期："+bean.getEndTime());
        // Both the amount view and the status icon get the same selected flag from the shared
        // list.
        boolean isSelect = selectIndex.contains(position);
        holder.ivAmount.setSelected(isSelect);
        holder.ivStatus.setSelected(isSelect);
    }

    @Override
    protected int onGetItemViewRes(int position) {
        return R.layout.list_discount_select;
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ivAmount)
        View ivAmount;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.tv_discount_name)
        TextView tvTitle;

        @BindView(R.id.tv_start_date)
        TextView tvStart;

        @BindView(R.id.tv_end_date)
        TextView tvEnd;

        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder gets its own listener, tied to this holder and to the enclosing adapter.
            itemView.setOnClickListener(new DiscountClickListener(this, SelectDiscountAdapter.this));
        }
    }

    public interface DiscountSelectCallback{
        void onDiscountSelectChange();
    }
}
