/*
 * On a payment title click, onClick builds a JoinPoint and hands the click body, wrapped in
 * AjcClosure1, to SingleClickAspect's around advice; the body runs only if the aspect proceeds
 * through that closure. The static part describing onClick is built once when the class loads,
 * before any click can happen.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener of the payment title, routed through SingleClickAspect.
 */
class PaymentAdapter$ViewHolder$PaymentClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickStaticPart;
  final PaymentAdapter.ViewHolder holder;
  final PaymentAdapter adapter;

  /**
   * Clicking the already expanded row returns without notifying; otherwise expendIndex becomes the
   * holder's layout position minus one, so layout position 3 gives 2, and notifyDataSetChanged
   * rebinds every row so that only the row bound at that position shows as selected.
   */
  static final void onClickBody(final PaymentAdapter$ViewHolder$PaymentClickListener listener, View v, JoinPoint point) {
    // 选中状态
    if (listener.adapter.expendIndex == listener.holder.getLayoutPosition() - 1) {
      return;
    }
    listener.adapter.expendIndex = listener.holder.getLayoutPosition() - 1;
    listener.adapter.notifyDataSetChanged();
  }

  PaymentAdapter$ViewHolder$PaymentClickListener(PaymentAdapter.ViewHolder holder, PaymentAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("PaymentAdapter.java", PaymentAdapter$ViewHolder$PaymentClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.PaymentAdapter$ViewHolder$PaymentClickListener", "android.view.View", "v", "", "void"), 104);
  }

  static {
    ajc$preClinit();
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, v);
      SingleClickAspect.aspectOf().aroundJoinPoint(new PaymentAdapter$ViewHolder$PaymentClickListener$AjcClosure1(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable unchecked, as the aspect may throw checked exceptions
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
