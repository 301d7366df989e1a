package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.activity.order.DeliveryListActivity;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderProduct;
import com.wellera.app.net.bean.OrderStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles the order row's delete / delivery button: unpaid orders post a delete event,
 * other orders open the delivery list.
 */
class OrderListAdapter$ViewHolder$DeleteClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer, so makeJP never receives it as null.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final OrderListAdapter.ViewHolder holder;
    final OrderListAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$ViewHolder$DeleteClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.OrderListAdapter$ViewHolder$DeleteClickListener",
                        "android.view.View", "view", "", "void"), 101);
    }

    OrderListAdapter$ViewHolder$DeleteClickListener(OrderListAdapter.ViewHolder holder, OrderListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The item index is the layout position minus one, so the row at position 1 is item 0.
     */
    static final void onClick_aroundBody0(OrderListAdapter$ViewHolder$DeleteClickListener listener, View view, JoinPoint joinPoint) {
        OrderInfo info = listener.adapter.getItem(listener.holder.getLayoutPosition() - 1);
        // STATUS_NEW matches the rows that show the pay button and label this button 删除订单. The
        // order is posted to the default EventBus with code TYPE_ORDER_DELETE and is not deleted
        // here.
        if (info.getStatus() == OrderStatus.STATUS_NEW) {
            EventBus.getDefault().post(new EventMessage(listener.adapter.getItem(listener.holder.getLayoutPosition() - 1), EventMessage.TYPE_ORDER_DELETE));
        } else {
            String img = "";
            // A null or empty product list leaves the image empty. Otherwise the first product's
            // image is passed along with the delivery info.
            if (info.getProductList() != null && !info.getProductList().isEmpty()) {
                img = ((OrderProduct) info.getProductList().get(0)).getImg();
            }
            DeliveryListActivity.open(listener.adapter.mContext, img, info.getPdSendInfoList());
        }
    }

    // Routes the click through SingleClickAspect, which runs the body via the closure.
    @Override
    public void onClick(View view) {
        // Exceptions from the aspect or from the body leave onClick unchanged and unwrapped.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OrderListAdapter$ViewHolder$DeleteClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
