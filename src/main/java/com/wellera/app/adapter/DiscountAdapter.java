/*
 * Lists discount vouchers and fills each cell with the value, name, validity dates and code. The
 * status string passed to the constructor applies to the whole list. It is read once per holder,
 * when the holder is built, to set the selected state and the status icon. onBindItemHolder then
 * changes only the texts for each position.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.DiscountVoucher;

public class DiscountAdapter extends BaseAdapter<DiscountVoucher, DiscountAdapter.ViewHolder> {
    /**
     * The values checked are "0", "1" and "2". Any other value, and "0" itself, leaves the status
     * icon as the layout defines it.
     */
    private String status;

    public DiscountAdapter(Context context, String status) {
        super(context);
        this.status = status;
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        DiscountVoucher voucher = getItem(position);
        holder.tvAmount.setText(voucher.getCpValue());
        holder.tvTitle.setText(voucher.getCpName());
        holder.tvStart.setText("起始有效期：" + voucher.getStartTime());
        holder.tvEnd.setText("截止有效期：" + voucher.getEndTime());
        // An empty or null code clears the text rather than showing the label alone, and a
        // non-empty code gets the label prefix. Clearing matters because a reused holder would
        // otherwise keep the previous voucher's code.
        holder.tvCode.setText(TextUtils.isEmpty(voucher.getCpNo()) ? ""
                : "优惠券码：" + voucher.getCpNo());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.list_discount;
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
        @BindView(R.id.dash_line)
        View dashLine;
        @BindView(R.id.tv_discount_code)
        TextView tvCode;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // This runs after super(itemView), which must already have filled the bound fields,
            // because the views are used right here. With status "0" the amount badge and dashed
            // line are selected, and any other status deselects them.
            boolean available = TextUtils.equals("0", status);
            ivAmount.setSelected(available);
            dashLine.setSelected(available);
            if (TextUtils.equals("1", status))
                //已使用icon
                ivStatus.setImageResource(R.mipmap.ic_discount_used);
            else if (TextUtils.equals("2", status))
                //过期icon
                ivStatus.setImageResource(R.mipmap.ic_discount_expire);
        }
    }
}
