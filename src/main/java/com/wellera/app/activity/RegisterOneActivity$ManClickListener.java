/*
 * Click handler for the first option of the side dialog, which the activity relabels as left.
 * onClick wraps the call in an AspectJ join point and closure and hands it to SingleClickAspect,
 * and that closure calls the static handleClick. handleClick writes straight into the activity's
 * package-visible fields, so it relies on the activity having already created and shown sexDialog.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterOneActivity$ManClickListener implements View.OnClickListener {
  final RegisterOneActivity activity;

  RegisterOneActivity$ManClickListener(RegisterOneActivity activity) {
    this.activity = activity;
  }

  /**
   * Choosing left sets side to 0, the value toNext tests against the left bit; in auto mode the
   * link lookup is sent again because getLinkInfo passes side to the server.
   */
  static final void handleClick(RegisterOneActivity$ManClickListener listener, View v, JoinPoint joinPoint) {
    listener.activity.positionDetailText.setText("左");
    listener.activity.side = 0;
    listener.activity.sexDialog.dismiss();
    if(listener.activity.autoSide) {
      listener.activity.getLinkInfo();
    }
  }

  private static JoinPoint.StaticPart
  clickJoinPoint = null;

  static { ajc$preClinit(); }

  /**
   * Built once when the class loads, so each click only creates the per-call JoinPoint.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("RegisterOneActivity.java", RegisterOneActivity$ManClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RegisterOneActivity$ManClickListener", "android.view.View", "v", "", "void"), 186);
  }

  // Runs the click body through SingleClickAspect so repeated clicks are dropped
  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
      Object[] args = new Object[]{this, v, joinPoint};
      aspectOf.aroundJoinPoint(new RegisterOneActivity$ManClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked throwables from the aspect pass
   * through unchanged without a throws clause; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
