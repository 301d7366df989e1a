/*
 * Lists the products of one cart in either edit or confirm mode. Binding fills the image, code,
 * name, PV, price and a colour/size line. In confirm mode the quantity controls are hidden and a
 * "× qty" label is shown instead. In edit mode the minus, number and plus views share one listener
 * whose clicks pass through SingleClickAspect to handleClick. handleClick either posts the product
 * on the default EventBus with a new modify count or opens ProductModifyNumDialog.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.dialog.ProductModifyNumDialog;
import com.wellera.app.net.bean.CartProduct;
import com.wellera.app.utils.ImageLoaderUtil;

import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ShoppingCartProductAdapter extends BaseAdapter<CartProduct, ShoppingCartProductAdapter.ViewHolder> {

    private boolean isConfirm;
    /**
     * Two-decimal pattern for prices, e.g. 12.5 formats as 12.50 and 3 as 3.00.
     */
    private DecimalFormat df;

    public ShoppingCartProductAdapter(Context context, boolean isConfirm) {
        super(context);
        this.isConfirm = isConfirm;
        df = new DecimalFormat("0.00");
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int type) {
        CartProduct entity = getItem(position);
        // An image is loaded from getImageLink only when the image list is non-null and non-empty.
        // Otherwise the default cart icon is set, which also replaces any image left on a recycled
        // view.
        if (entity.getImageList() != null && !entity.getImageList().isEmpty()) {
            ImageLoaderUtil.loadRoundedCornersImg(holder.ivProduct, entity.getImageLink(), R.mipmap.ic_cart_default, 0);
        } else {
            holder.ivProduct.setImageResource(R.mipmap.ic_cart_default);
        }

        holder.tvProductCode.setText(entity.getProductNo());
        holder.tvProductName.setText(entity.getCrossBorderProductName());
        holder.tvProductPV.setText(entity.getPv() + "PV");
        // Price text is the yuan sign plus the formatted value, e.g. ¥12.50.
        holder.tvProductPrice.setText("¥" + df.format(entity.getPrice()));
        holder.tvNum.setText(String.valueOf(entity.getQty()));
        // The type line is hidden only when both colour and size are empty. Otherwise it reads
        // colour then size, e.g. "Red;  L", or only the one that is set.
        if (TextUtils.isEmpty(entity.getProductSize()) && TextUtils.isEmpty(entity.getProductColor())) {
            holder.tvType.setVisibility(View.GONE);
        } else {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(TextUtils.isEmpty(entity.getProductColor()) ? entity.getProductSize()
                    : TextUtils.isEmpty(entity.getProductSize()) ? entity.getProductColor()
                    : entity.getProductColor() + ";  " + entity.getProductSize());
        }
        // Only one of the two quantity views is visible per mode, as set up in the holder's
        // constructor.
        if (isConfirm) {
            holder.tvNumConfirm.setText("× " + entity.getQty());
        } else {
            holder.tvNum.setText(String.valueOf(entity.getQty()));
        }
    }

    @Override
    protected int onGetItemViewRes(int position) {
        return R.layout.cell_list_shopping_cart_product;
    }

    class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private static JoinPoint.StaticPart onClickStaticPart = null;
        TextView tvProductCode, tvProductName, tvProductPV, tvProductPrice, tvNum, tvNumConfirm, tvType;
        ImageView ivProduct;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory;
            onClickStaticPart = (factory = new Factory("ShoppingCartProductAdapter.java", ViewHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.wellera.app.adapter.ShoppingCartProductAdapter$ViewHolder", "android.view.View", "view", "",
                    "void"), 106);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            tvProductCode = itemView.findViewById(R.id.tv_product_code);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvProductPV = itemView.findViewById(R.id.tv_product_pv);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvNumConfirm = itemView.findViewById(R.id.tv_num_confirm);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvType = itemView.findViewById(R.id.tv_product_type);

            if (isConfirm) {
                // Confirm mode hides the whole number group and attaches no click listeners, so
                // these rows ignore taps.
                itemView.findViewById(R.id.group_num).setVisibility(View.GONE);
                tvNumConfirm.setVisibility(View.VISIBLE);
            } else {
                // This holder listens on three views, so handleClick must branch on the clicked
                // view's id.
                itemView.findViewById(R.id.btn_minus).setOnClickListener(this);
                itemView.findViewById(R.id.tv_num).setOnClickListener(this);
                itemView.findViewById(R.id.btn_plus).setOnClickListener(this);
            }
        }

        // Click body invoked by the single-click aspect
        static final void handleClick(ViewHolder holder, View view, JoinPoint point) {
            // The product is fetched at the holder's layout position with no offset.
            CartProduct entity = holder.outer().getItem(holder.getLayoutPosition());
            switch (view.getId()) {
                case R.id.btn_minus:
                    // Minus does nothing when the quantity is already zero or less, so a post
                    // never asks for a negative count; e.g. qty 1 posts modifyNum 0.
                    if (entity.getQty() <= 0) {
                        return;
                    }
                    // Only modifyNum is set; qty is left unchanged here, so the posted entity
                    // carries both.
                    entity.setModifyNum(entity.getQty() - 1);
                    EventBus.getDefault().post(entity);
                    break;
                case R.id.tv_num:
                    // Tapping the number opens ProductModifyNumDialog for this product rather than
                    // posting an event.
                    new ProductModifyNumDialog(holder.outer().mContext, entity).show();
                    break;
                case R.id.btn_plus:
                    // Plus has no upper bound here, e.g. qty 5 posts modifyNum 6.
                    entity.setModifyNum(entity.getQty() + 1);
                    EventBus.getDefault().post(entity);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // The join point records this holder as both this and target, with the clicked
                // view as its argument.
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] args = {this, view, point};
                // The closure carries holder, view and point in that order, matching the casts in
                // ShoppingCartProductViewHolderClickClosure.run.
                aspect.aroundJoinPoint(new ShoppingCartProductViewHolderClickClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Throws the given throwable unchecked, so checked exceptions from the aspect leave
         * onClick as they are.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ShoppingCartProductAdapter outer() {
            return ShoppingCartProductAdapter.this;
        }
    }
}
