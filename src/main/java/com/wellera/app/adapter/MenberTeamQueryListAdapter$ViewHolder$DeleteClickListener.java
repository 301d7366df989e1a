/*
 * Handles clicks on a team-member row's delete button. onClick wraps the work in a join point and
 * a closure and passes both to SingleClickAspect's around advice. The member reaches the adapter
 * callback only if that advice runs the closure, which then calls handleClick. The static
 * join-point descriptor is built once, when the class initializes.
 */
package com.wellera.app.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener implements View.OnClickListener {
  /**
   * Set once in the static initializer, before any onClick can read it.
   */
  private static JoinPoint.StaticPart ajc$staticPart;

  final MenberTeamQueryListAdapter.ViewHolder viewHolder;

  final MenberTeamQueryListAdapter adapter;

  /**
   * The item index is the layout position minus one, so a row at layout position 3 deletes item 2.
   * The callback is read from the adapter's field at click time.
   */
  static final void handleClick(MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener listener, View v,
      JoinPoint joinPoint) {
    listener.adapter.callback.onDelete(listener.adapter.getItem(listener.viewHolder.getLayoutPosition() - 1));
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this, v);

      SingleClickAspect.aspectOf().aroundJoinPoint(new MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener$AjcClosure1(new Object[]{
          this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Casting to the erased type T lets any Throwable, checked ones included, escape onClick
   * unchanged without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("MenberTeamQueryListAdapter.java", MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener.class);

    ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.adapter.MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener", "android.view.View", "v", "", "void"), 76);
  }

  MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener(MenberTeamQueryListAdapter.ViewHolder holder, MenberTeamQueryListAdapter adapter) {
    this.viewHolder = holder;
    this.adapter = adapter;
  }
}
