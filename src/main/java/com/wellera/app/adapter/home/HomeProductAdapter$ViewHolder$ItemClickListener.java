/*
 * Opens the product detail screen for a tapped home-list row, but sends each click through
 * SingleClickAspect's around advice instead of running the body directly. onClick builds a join
 * point from the class-wide static part, packs the listener, view and join point into a closure,
 * and hands that closure to the aspect. The real work is in onClick_aroundBody0, which runs only
 * if the advice proceeds the closure.
 */
package com.wellera.app.adapter.home;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.activity.order.ProductDetailActivity;
import com.wellera.app.net.bean.Product;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeProductAdapter$ViewHolder$ItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final HomeProductAdapter adapter;
    final HomeProductAdapter.ViewHolder viewHolder;

    static {
        // Builds the static join-point description once, when the class loads, and every click
        // reuses it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeProductAdapter.java", HomeProductAdapter$ViewHolder$ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.home.HomeProductAdapter$ViewHolder$ItemClickListener", "android.view.View", "view", "", "void"), 75);
    }

    HomeProductAdapter$ViewHolder$ItemClickListener(HomeProductAdapter.ViewHolder viewHolder, HomeProductAdapter homeProductAdapter) {
        this.viewHolder = viewHolder;
        this.adapter = homeProductAdapter;
    }

    static final void onClick_aroundBody0(HomeProductAdapter$ViewHolder$ItemClickListener listener, View view, JoinPoint joinPoint) {
        // The layout position is read when the click happens, so a recycled holder opens the
        // product it shows now, not the one it was first bound to.
        ProductDetailActivity.open(listener.adapter.mContext, (Product) listener.adapter.getItem(listener.viewHolder.getLayoutPosition()));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, makeJP};
            aspectOf.aroundJoinPoint(new HomeProductAdapter$ViewHolder$ItemClickListener$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally, so checked throwables from the advice leave onClick
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
