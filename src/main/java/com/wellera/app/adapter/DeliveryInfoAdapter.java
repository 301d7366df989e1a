/*
 * Shows a list of DeliveryMessage entries as a vertical timeline, with one cell for each message
 * holding its text and time. The three overrides give BaseAdapter the layout, the holder and the
 * binding for each position. Before filling the texts, onBindItemHolder styles the connector
 * lines, the marker and the divider according to the position.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.DeliveryMessage;

public class DeliveryInfoAdapter extends
        BaseAdapter<DeliveryMessage, DeliveryInfoAdapter.ViewHolder> {

    public DeliveryInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        // Every visual state is reset first because holders are reused. Without the reset, a
        // recycled first or last row would keep its hidden line or selected marker at another
        // position.
        holder.vTop.setVisibility(View.VISIBLE);
        holder.vBottom.setVisibility(View.VISIBLE);
        holder.vTime.setSelected(false);
        holder.tvContext.setSelected(false);
        holder.vDivider.setVisibility(View.VISIBLE);
        // The first row has no line above it and highlights its marker and text. A row at
        // getItemCount() minus 2 hides the line below it and the divider, so with a count of 5
        // that is position 3. Because this is an else-if, a count of 2 applies only the first-row
        // branch to position 0.
        if (position == 0) {
            holder.vTop.setVisibility(View.INVISIBLE);
            holder.vTime.setSelected(true);
            holder.tvContext.setSelected(true);
        } else if (position == getItemCount() - 2) {
            holder.vBottom.setVisibility(View.INVISIBLE);
            holder.vDivider.setVisibility(View.INVISIBLE);
        }
        DeliveryMessage message = getItem(position);
        holder.tvContext.setText(message.getContext());
        holder.tvTime.setText(message.getFtime());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_delivery_info;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.line_top)
        View vTop;
        @BindView(R.id.iv_time)
        View vTime;
        @BindView(R.id.line_bottom)
        View vBottom;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
