/*
 * Fills home-list cells from Product items: the name, a PV figure, the sale price, and a
 * struck-through retail price, plus a rounded-corner image or a default icon. The three overrides
 * supply the cell layout, wrap an inflated cell in a ViewHolder and fill that holder for a
 * position. Each ViewHolder installs its click listener once, at construction, and the listener
 * looks up the current item only when tapped.
 */
package com.wellera.app.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.Product;
import com.wellera.app.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

public class HomeProductAdapter extends BaseAdapter<Product, HomeProductAdapter.ViewHolder> {
    private int imageRadius;

    /**
     * Always shows two decimals: 12.5 formats as 12.50 and 3 as 3.00.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public HomeProductAdapter(Context context) {
        super(context);
        // Converts 6 dp to pixels for the current screen, so at density 3.0 it gives 18 px; this
        // is the corner radius for every image load.
        imageRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        Product product = getItem(position);
        holder.tvProduct.setText(product.getProductName());
        // The PV value has no space before the suffix, so a value of 120 shows as 120PV.
        holder.tvPV.setText(product.getPv() + "PV");
        holder.tvDiscountPrice.setText("¥" + df.format(product.getPrice()));
        holder.tvOriginPrice.setText("¥" + df.format(product.getRetailPrice()));

        // A null or empty image list shows the default icon without calling the loader; otherwise
        // the same icon and the radius go to the loader.
        if (product.getImageList() == null || product.getImageList().isEmpty()) {
            holder.ivProduct.setImageResource(R.mipmap.ic_cart_default);
        } else {
            ImageLoaderUtil.loadRoundedCornersImg(holder.ivProduct, product.getImageLink(), R.mipmap.ic_cart_default, imageRadius);
        }
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_new_home_product;
    }

    class ViewHolder extends BaseViewHolder {

        ImageView ivProduct;
        TextView tvProduct;
        TextView tvOriginPrice;
        TextView tvPV;
        TextView tvDiscountPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvProduct = itemView.findViewById(R.id.tv_product);
            tvOriginPrice = itemView.findViewById(R.id.tv_origin_price);
            // ORs in the strike-through flag so the paint's existing flags are kept.
            tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPV = itemView.findViewById(R.id.tv_pv);
            tvDiscountPrice = itemView.findViewById(R.id.tv_discount_price);
            // Creates one listener per holder, only once, so binding never has to reset it.
            itemView.setOnClickListener(new HomeProductAdapter$ViewHolder$ItemClickListener(this, HomeProductAdapter.this));
        }
    }
}
