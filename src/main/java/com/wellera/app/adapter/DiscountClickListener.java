/*
 * Handles taps on a voucher row in SelectDiscountAdapter by routing each click through
 * SingleClickAspect. onClick builds a join point from the static part made when the class loads.
 * It packs itself, the view and that point into a DiscountClickClosure and hands it to the
 * aspect's aroundJoinPoint. The closure then calls handleClick, which edits the adapter's shared
 * selectIndex list.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscountClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final SelectDiscountAdapter.ViewHolder holder;
    final SelectDiscountAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("SelectDiscountAdapter.java", DiscountClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.DiscountClickListener",
                "android.view.View", "v", "", "void"), 87);
    }

    DiscountClickListener(SelectDiscountAdapter.ViewHolder viewholder,SelectDiscountAdapter adapter) {
        this.holder = viewholder;
        this.adapter = adapter;
    }

    // Toggles the clicked voucher's selection; runs through the single-click aspect
    static final void handleClick(DiscountClickListener listener, View v, JoinPoint point) {
        // The index is the layout position minus one, e.g. row 3 toggles index 2. It is kept as an
        // Integer so remove(index) removes that value, not the element at that slot.
        Integer index = listener.holder.getLayoutPosition()-1;
        if(listener.adapter.selectIndex.contains(index)){
            listener.adapter.selectIndex.remove(index);
        }else{
            listener.adapter.selectIndex.add(index);
        }
        // Every row is redrawn so selection marks update before the callback is told.
        listener.adapter.notifyDataSetChanged();
        listener.adapter.callback.onDiscountSelectChange();
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point names this listener as both this and target, with the clicked view as
            // its argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new DiscountClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked, so checked exceptions from the aspect leave onClick
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
