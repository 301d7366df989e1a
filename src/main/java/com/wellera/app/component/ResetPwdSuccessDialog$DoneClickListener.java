/*
 * Closes the reset-password success dialog and then notifies the caller when its done button is
 * clicked. onClick does not run that work itself. It packs itself, the view and a join point into
 * a closure and hands the closure to SingleClickAspect, which reaches onClickAround through the
 * closure's run method when it lets the click through.
 */
package com.wellera.app.component;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetPwdSuccessDialog$DoneClickListener implements View.OnClickListener {

      final ResetPwdSuccessDialog dialog;
      final ResetPwdSuccessDialog.ConfirmCallback confirmCallback;
  
      ResetPwdSuccessDialog$DoneClickListener(ResetPwdSuccessDialog dialog, ResetPwdSuccessDialog.ConfirmCallback confirmCallback) {
        this.dialog = dialog;
        this.confirmCallback = confirmCallback;
      }
  
      /**
       * The static block below assigns this. Static initializers run in textual order, so this
       * null initializer must stay above that block or it would overwrite the built static part.
       */
      private static JoinPoint.StaticPart ajc$tjp_0 = null;
  
      
      static {
        ajc$preClinit();
      }
  
      /**
       * Dismisses before calling back, so the callback runs with the dialog already closed. A null
       * callback is allowed and only skips the notification.
       */
      static final void onClickAround(ResetPwdSuccessDialog$DoneClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
        if (listener.confirmCallback != null) {
          listener.confirmCallback.onConfirm();
        }
      }
  
      // 点击经 SingleClickAspect 防重复点击后再执行 onClickAround
      @Override
      public void onClick(View v) {
        try {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
          SingleClickAspect aspect = SingleClickAspect.aspectOf();
          ProceedingJoinPoint closure = new ResetPwdSuccessDialog$DoneClickListener$AjcClosure1(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648);
          aspect.aroundJoinPoint(closure);
        } catch (Throwable throwable) {
          throw rethrow(throwable);
        }
      }
  
      /**
       * Throws any Throwable, checked ones included, without declaring it, because the cast to T
       * is erased. The RuntimeException return type only lets callers write throw rethrow(...).
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
  
      private static void ajc$preClinit() {
        Factory factory = new Factory("ResetPwdSuccessDialog.java", ResetPwdSuccessDialog$DoneClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.component.ResetPwdSuccessDialog$DoneClickListener", "android.view.View", "v", "", "void"), 39);
      }
    }
