/*
 * Binds OrderProduct items into product rows showing quantity, name, vip price, PV, a
 * struck-through retail price and a rounded image or a default picture. The rounding radius is
 * computed once per adapter and the strike-through once per holder, so binding itself only sets
 * text and images.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.OrderProduct;
import com.wellera.app.utils.ImageLoaderUtil;

public class OrderProductAdapter extends BaseAdapter<OrderProduct, OrderProductAdapter.ViewHolder> {
    private int imgRadius;


    public OrderProductAdapter(Context context) {
        super(context);
        float radius = 4;
        // Converts 4 dp to pixels for this screen; the int cast truncates, so at a density of
        // 2.625 the 10.5 px result becomes 10.
        imgRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int payloadIndex) {
        OrderProduct product = getItem(position);
        holder.tvNum.setText("×" + product.getQty());
        holder.tvProductName.setText(product.getCrossBorderProductName());
        holder.tvProductPrice.setText("¥" + product.getVipPrice());
        holder.tvPV.setText(product.getPv() + "PV");
        holder.tvOriginPrice.setText("¥" + product.getRetailPrice());
        // TextUtils.isEmpty treats null like an empty string, so an item without an image path
        // skips the loader; the same default picture is also the loader's placeholder.
        if (!TextUtils.isEmpty(product.getImg())) {
            ImageLoaderUtil.loadRoundedCornersImg(holder.ivProduct, product.getImg(), R.mipmap.ic_cart_default,
                    imgRadius);
        } else {
            holder.ivProduct.setImageResource(R.mipmap.ic_cart_default);
        }
    }

    @Override
    protected OrderProductAdapter.ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new OrderProductAdapter.ViewHolder(view);
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_order_product;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_product_pv)
        TextView tvPV;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_product_num)
        TextView tvNum;
        @BindView(R.id.iv_product)
        ImageView ivProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            // ORs the strike-through bit into the existing paint flags instead of replacing them;
            // tvOriginPrice must already be bound once super returns, and this runs once per
            // holder, not once per bind.
            tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
