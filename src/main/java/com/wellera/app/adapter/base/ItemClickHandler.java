/*
 * Click listener set on every entity row created while an item listener is present. It turns a row
 * click into an entity index for the adapter's ItemClickListener. onClick does not act directly:
 * it builds an AspectJ join point, wraps the handler, view and point in a ClickClosure, and gives
 * it to SingleClickAspect. When the aspect runs the closure, handleClick reads the holder from the
 * view tag and reports its position minus the header count.
 */
package com.wellera.app.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickHandler implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BaseAdapter adapter;

    static {
        initJoinPoints();
    }

    /**
     * Runs once when the class loads, building the static description of onClick that every
     * click's join point reuses.
     */
    private static void initJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("BaseAdapter.java", ItemClickHandler.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.base.ItemClickHandler",
                "android.view.View", "view", "", "void"), 47);
    }

    ItemClickHandler(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The view's tag is the holder that BaseAdapter.onCreateViewHolder stored. For example, with 2
     * headers a row at layout position 5 is reported as index 3. The listener is not null-checked
     * here, because this handler is only attached when the listener existed.
     */
    static final void handleClick(ItemClickHandler handler, View v, JoinPoint point) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
        if (holder != null) {
            handler.adapter.itemClickListener.onItemClick(v,
                    holder.getLayoutPosition() - handler.adapter.headerItem.size());
        }
    }

    // Routes the click through SingleClickAspect, which invokes handleClick via ClickClosure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased at runtime, so the original Throwable, checked or not, is
     * rethrown unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
