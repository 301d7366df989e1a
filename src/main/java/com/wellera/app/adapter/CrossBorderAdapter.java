/*
 * Renders one row per category. Each row has a title taken from the category's order type, a
 * nested two-column product grid and a "more" button. The holder builds the grid's adapter, layout
 * manager and spacing once. Binding then only updates the title, the products and the button's
 * target. The layout id from onGetItemViewRes and the holders from onGetItemViewHolder are handed
 * to the base adapter.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.order.NewOrderActivity;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.adapter.home.HomeProductAdapter;
import com.wellera.app.net.bean.CategoryProduct;
import com.wellera.app.net.bean.OrderType;
import com.wellera.app.view.GridMangerDecorator;

/**
 * Cross-border tab: one row per category, its products in a two-column grid (a tap opens the
 * product), and a "more" entry that browses all of the category's cross-border products.
 */
public class CrossBorderAdapter extends BaseAdapter<CategoryProduct, CrossBorderAdapter.ViewHolder> {

    public CrossBorderAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int layoutPosition) {
        CategoryProduct category = getItem(position);
        holder.tvTitle.setText(OrderType.getOrderTypeNameWithEng(category.getOrderType()));
        // Only the grid's product list is replaced. Its layout manager and decoration stay as the
        // constructor set them.
        holder.adapter.setEntities(category.getRecommendProductList());
        // A new lambda captures this position's category on every bind, so a recycled holder never
        // opens the category it showed before.
        holder.btnMore.setOnClickListener(v -> NewOrderActivity.open(mContext, category.getOrderType(), true));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_cross_border;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_product)
        RecyclerView rvProduct;
        @BindView(R.id.btn_more)
        TextView btnMore;

        HomeProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // One nested adapter per holder; binding only swaps its products.
            adapter = new HomeProductAdapter(mContext);
            rvProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
            // The decoration is added once here. Adding it on each bind would stack another
            // spacing onto the grid every time.
            rvProduct.addItemDecoration(new GridMangerDecorator(mContext.getResources().getDimensionPixelOffset(R.dimen.ten), true));
            // With nested scrolling off, a drag on the grid scrolls the outer list instead.
            rvProduct.setNestedScrollingEnabled(false);
            rvProduct.setAdapter(adapter);
        }
    }
}
