/*
 * Fills product cells from a list of Product items: image, name, struck-through retail price,
 * price and PV. Each ViewHolder finds its views once and gives the row an ItemClickListener, which
 * opens the product's detail page through SingleClickAspect.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.Product;
import com.wellera.app.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

/**
 * 产品适配器
 */
public class NewOrderProductAdapter extends BaseAdapter<Product, NewOrderProductAdapter.ViewHolder> {
    /**
     * Fixed two decimals, so 12.5 shows as "12.50" and 3 as "3.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public NewOrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        Product product = getItem(position);
        holder.tvProduct.setText(product.getCrossBorderProductName());
        // Both branches set the image, so a recycled row doesn't keep the previous product's
        // picture; an empty or null link shows the placeholder without calling the loader.
        if (TextUtils.isEmpty(product.getImageLink())) {
            holder.ivProduct.setImageResource(R.mipmap.ic_cart_default);
        } else {
            ImageLoaderUtil.loadFitXYImg(holder.ivProduct, R.mipmap.ic_cart_default, product.getImageLink());
        }
        // The retail price is the struck-through value (flag set at holder creation), shown beside
        // the discounted price.
        holder.tvOriginPrice.setText("¥" + df.format(product.getRetailPrice()));
        holder.tvDiscountPrice.setText("¥" + df.format(product.getPrice()));
        // No formatting here: a PV of 20 shows as "20PV".
        holder.tvPV.setText(product.getPv() + "PV");
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_new_order_product;
    }

    class ViewHolder extends BaseViewHolder {

        ImageView ivProduct;
        TextView tvProduct;
        TextView tvOriginPrice;
        TextView tvDiscountPrice;
        TextView tvPV;

        public ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvProduct = itemView.findViewById(R.id.tv_product);
            tvOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            // OR-ing keeps the paint's existing flags and adds strike-through once per holder, so
            // binding need not repeat it.
            tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPV = itemView.findViewById(R.id.tv_pv);
            tvDiscountPrice = itemView.findViewById(R.id.tv_discount_price);
            itemView.setOnClickListener(new NewOrderProductAdapter$ViewHolder$ItemClickListener(this, NewOrderProductAdapter.this));
        }
    }
}
