/*
 * Shows two parallel string lists as label/value rows, pairing labels.get(i) with datas.get(i).
 * Either list may be null or shorter than the other. The row count is the longer list's size, and
 * missing entries are shown as empty text. When labels is null, every row hides its label view.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductInfoAdapter extends RecyclerView.Adapter<ProductInfoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as passed and not copied, so later changes to the caller's lists show up in the next
     * count and bind.
     */
    private List<String> datas, labels;

    public ProductInfoAdapter(Context context, List<String> labels, List<String> datas) {
        this.datas = datas;
        this.labels = labels;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // labels is never reassigned after construction, so hasLabels is the same for every holder
        // this adapter creates.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_list_product_info, parent, false), labels != null);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bounds checks let the shorter list run out. For example, labels of size 3 and datas
        // of size 2 give three rows, and the last row has empty data text.
        String label = labels != null && position < labels.size() ? labels.get(position) : "";
        String data = datas != null && position < datas.size() ? datas.get(position) : "";
        holder.tvLabel.setText(label);
        holder.tvData.setText(data);
    }

    @Override
    public int getItemCount() {
        int labelsSize = labels == null ? 0 : labels.size();
        int dataSize = datas == null ? 0 : datas.size();
        // When both lists are null the count is 0, so no rows are created.
        return Math.max(labelsSize, dataSize);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_data)
        TextView tvData;

        public ViewHolder(View itemView, boolean hasLabels) {
            super(itemView);

            // This runs after super(itemView), which must already have bound tvLabel, or this line
            // would hit a null field. GONE also removes the label's space from the row.
            if (!hasLabels) {
                tvLabel.setVisibility(View.GONE);
            }
        }
    }
}
