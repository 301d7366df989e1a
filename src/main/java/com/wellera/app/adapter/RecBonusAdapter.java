/*
 * Renders RecBonus entries as rows showing the referred user's code, the order number, the amount
 * and whether the bonus was issued. BaseAdapter stores the entries and supplies getItem. The
 * overrides give the row layout, wrap the row view, and fill it for each position.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.RecBonus;

public class RecBonusAdapter extends BaseAdapter<RecBonus, RecBonusAdapter.ViewHolder> {
    public RecBonusAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        RecBonus entity = getItem(position);
        holder.tvUserCode.setText(entity.getReuserCode());
        holder.tvOrderCode.setText(entity.getMemberOrderNo());
        // The amount gets a "¥" prefix, so a send amount of 50 reads "¥50".
        holder.tvAmount.setText("¥" + entity.getSendMoney());
        // Issued and pending rows get opposite selected states. An issued bonus selects only the
        // amount, and a pending one selects only the status text. Both views are set on every bind
        // because holders are reused.
        boolean isSend = entity.isSendBonus();
        // The status is one of two fixed strings, chosen by isSendBonus.
        holder.tvStatus.setText(isSend ? "已发放" : "未发放");
        holder.tvStatus.setSelected(!isSend);
        holder.tvAmount.setSelected(isSend);
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_rec_bonus;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_user_code)
        TextView tvUserCode;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
