/*
 * Shows a shopping cart as one row per order type, each row holding its own nested
 * ShoppingCartProductAdapter list of products. Binding a row sets the type name and feeds that
 * cart's products to the nested adapter. Outside confirm mode it also marks the label selected
 * when the cart is checked. Tapping the label goes through SingleClickAspect to handleClick, which
 * posts the row's ShoppingCart on the default EventBus. In confirm mode taps do nothing and the
 * label loses its drawables.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.OrderType;
import com.wellera.app.net.bean.ShoppingCart;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ShoppingCartAdapter extends BaseAdapter<ShoppingCart, ShoppingCartAdapter.ViewHolder> {

    /**
     * Set once in the constructor and passed to every nested product adapter, so the whole tree
     * shares one mode.
     */
    private boolean isConfirmOrder;

    public ShoppingCartAdapter(Context context) {
        this(context, false);
    }

    public ShoppingCartAdapter(Context context, boolean isConfirm) {
        super(context);
        this.isConfirmOrder = isConfirm;
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int type) {
        ShoppingCart item = getItem(position);
        holder.btnOrderType.setText(OrderType.getOrderTypeName(item.getOrderType()));
        // The nested adapter stays with the holder across rebinds, so each bind replaces its
        // entities with this row's products.
        holder.adapter.setEntities(item.getCartProduct());

        if (!isConfirmOrder) {
            // The label is selected only when getIsCheck returns exactly 1.
            holder.btnOrderType.setSelected(item.getIsCheck() == 1);
        }
    }

    @Override
    protected int onGetItemViewRes(int position) {
        return R.layout.cell_list_shopping_cart;
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * Built once in the static block below and reused for every click's join point.
         */
        private static JoinPoint.StaticPart onClickStaticPart = null;
        @BindView(R.id.tv_order_type)
        TextView btnOrderType;
        @BindView(R.id.rv_product)
        RecyclerView rvProduct;
        private ShoppingCartProductAdapter adapter;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory;
            onClickStaticPart = (factory = new Factory("ShoppingCartAdapter.java", ViewHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.ShoppingCartAdapter$ViewHolder",
                    "android.view.View", "view", "", "void"), 80);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Reads isConfirmOrder from the enclosing adapter, so each nested list is built in the
            // same mode as its parent.
            adapter = new ShoppingCartProductAdapter(mContext, isConfirmOrder);
            rvProduct.setAdapter(adapter);
            rvProduct.setLayoutManager(new LinearLayoutManager(mContext));

            if (isConfirmOrder) {
                // Removing all compound drawables strips any icons around the label in confirm
                // mode.
                btnOrderType.setCompoundDrawables(null, null, null, null);
            }
        }

        // Click body invoked by the single-click aspect
        static final void handleClick(ViewHolder holder, View view, JoinPoint point) {
            if (holder.outer().isConfirmOrder) {
                return;
            }
            // The cart is looked up at the layout position minus one, e.g. row 2 maps to item 1.
            ShoppingCart entity = holder.outer().getItem(holder.getLayoutPosition() - 1);

            switch (view.getId()) {
                case R.id.tv_order_type:
                    // Subscribers receive the same ShoppingCart object the adapter holds.
                    EventBus.getDefault().post(entity);
                    break;
            }
        }

        @OnClick({R.id.tv_order_type})
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                Object[] args = {this, view, point};
                aspect.aroundJoinPoint(new ShoppingCartViewHolderClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any throwable unchecked, so onClick needs no throws clause.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private ShoppingCartAdapter outer() {
            return ShoppingCartAdapter.this;
        }
    }
}
