/*
 * Turns delivery entries, each a courier company with a list of tracking numbers, into a flat list
 * of rows with one row per tracking number. setEntities rebuilds rows before handing the entries
 * to the base class. getItemCount swaps the entry count for the row count. Binding and clicks both
 * index rows, not entries. Every row shows the single product image given to the constructor.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.order.DeliveryDetailActivity;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.DeliveryInfo;
import com.wellera.app.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per parcel: every tracking number of every company entry. A tap opens its tracking
 * detail.
 */
public class DeliveryAdapter extends BaseAdapter<DeliveryInfo, DeliveryAdapter.ViewHolder> {

    private final String productImg;
    private final int imageCorners;
    /**
     * Rebuilt from scratch on each setEntities call. It is read by position in both binding and
     * clicks.
     */
    private final List<Row> rows = new ArrayList<>();

    public DeliveryAdapter(Context context, String productImg) {
        super(context);
        this.productImg = productImg;
        // Converts 4 dp to pixels for the corner radius. At density 2.0 this gives 8 px, with any
        // fraction dropped by the int cast.
        imageCorners = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    @Override
    public void setEntities(List<DeliveryInfo> entities) {
        rows.clear();
        if (entities != null) {
            for (DeliveryInfo info : entities) {
                // An entry with no number list adds no rows, and an empty list adds none either.
                if (info.getNumList() == null) {
                    continue;
                }
                for (DeliveryInfo.NumListBean num : info.getNumList()) {
                    rows.add(new Row(info, num.getNum()));
                }
            }
        }
        // Rows are rebuilt before the base class takes the new entries, so any redraw it triggers
        // already sees the new rows.
        super.setEntities(entities);
    }

    /**
     * The base count's surplus over the entry count is kept. With 2 entries holding 3 and 1
     * numbers and a base count of 2, this returns 2 - 2 + 4 = 4.
     */
    @Override
    public int getItemCount() {
        // Rows are parcels, not entries.
        return super.getItemCount() - getEntities().size() + rows.size();
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int layoutPosition) {
        // The position is used directly as a row index. Company and number come from the row,
        // while the image comes from the adapter.
        Row row = rows.get(position);
        holder.tvCompany.setText(row.info.getComdesc());
        holder.tvCode.setText(row.num);
        ImageLoaderUtil.loadRoundedCornersImg(holder.ivProduct, productImg, R.mipmap.ic_cart_default, imageCorners);
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_delivery;
    }

    private static class Row {
        final DeliveryInfo info;
        final String num;

        Row(DeliveryInfo info, String num) {
            this.info = info;
            this.num = num;
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_code)
        TextView tvCode;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is looked up at click time by layout position. After a list change,
                    // a click opens whatever row now sits in that slot.
                    Row row = rows.get(getLayoutPosition());
                    // Passes the shared product image, the tracking number, and the company's code
                    // and description to the detail screen.
                    DeliveryDetailActivity.open(mContext, productImg, row.num, row.info.getCom(), row.info.getComdesc());
                }
            });
        }
    }
}
