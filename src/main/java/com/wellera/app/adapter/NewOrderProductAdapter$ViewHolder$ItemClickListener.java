/*
 * Opens ProductDetailActivity for the product under a tapped row, with each tap going through
 * SingleClickAspect's around advice before the body runs. onClick builds an AspectJ join point
 * from the static part set up at class load. It packs the listener, view and join point into an
 * AjcClosure1 and hands that to the aspect, so the body runs only if the advice proceeds. Holder
 * and adapter are kept so the item is looked up at click time.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.activity.order.ProductDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the product detail page when a product row is clicked.
 */
class NewOrderProductAdapter$ViewHolder$ItemClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer; makeJP needs it before the first click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final NewOrderProductAdapter.ViewHolder holder;
    final NewOrderProductAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("NewOrderProductAdapter.java", NewOrderProductAdapter$ViewHolder$ItemClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.NewOrderProductAdapter$ViewHolder$ItemClickListener",
                        "android.view.View", "view", "", "void"), 74);
    }

    NewOrderProductAdapter$ViewHolder$ItemClickListener(NewOrderProductAdapter.ViewHolder holder, NewOrderProductAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    static final void onClick_aroundBody0(NewOrderProductAdapter$ViewHolder$ItemClickListener listener, View view, JoinPoint joinPoint) {
        // Layout position minus one gives the item index, so layout position 3 opens item 2;
        // reading it at click time keeps up with row recycling.
        ProductDetailActivity.open(listener.adapter.mContext,
                listener.adapter.getItem(listener.holder.getLayoutPosition() - 1));
    }

    // Routes the click through SingleClickAspect, which runs the body via the closure.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new NewOrderProductAdapter$ViewHolder$ItemClickListener$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the body leaves onClick unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
