/*
 * Copies the password shown in the reset dialog to the system clipboard when its text is tapped,
 * then confirms with a toast. The tap goes through SingleClickAspect as the done button's does.
 * onClick wraps itself, the view and a join point in a closure, and the aspect reaches
 * onClickAround through it.
 */
package com.wellera.app.component;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.portal.viiva.core.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetPwdSuccessDialog$PasswordClickListener implements View.OnClickListener {

      final ResetPwdSuccessDialog dialog;
      final String password;
  
      ResetPwdSuccessDialog$PasswordClickListener(ResetPwdSuccessDialog dialog, String password) {
        this.dialog = dialog;
        this.password = password;
      }
  
      /**
       * The static block below fills this in. It must stay above that block, since static
       * initializers run top to bottom and this null would otherwise replace the built value.
       */
      private static JoinPoint.StaticPart ajc$tjp_0 = null;
  
      
      static {
        ajc$preClinit();
      }
  
      /**
       * Looks up the clipboard through the dialog's context. The copied text is the password given
       * at construction, not text read back from the TextView. The toast tells the user the login
       * password was copied to the clipboard.
       */
      static final void onClickAround(ResetPwdSuccessDialog$PasswordClickListener listener, View v, JoinPoint joinPoint) {
        ClipboardManager cmb = (ClipboardManager) listener.dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("nv_user", listener.password));
        ToastUtils.show("登录密码已复制到粘贴板上");
      }
  
      // 点击经 SingleClickAspect 防重复点击后再执行 onClickAround
      @Override
      public void onClick(View v) {
        try {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
          SingleClickAspect aspect = SingleClickAspect.aspectOf();
          ProceedingJoinPoint closure = new ResetPwdSuccessDialog$PasswordClickListener$AjcClosure1(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648);
          aspect.aroundJoinPoint(closure);
        } catch (Throwable throwable) {
          throw rethrow(throwable);
        }
      }
  
      /**
       * Rethrows checked and unchecked throwables unchanged, because the generic cast is erased.
       * The return type exists only so the caller can write throw rethrow(...).
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
  
      private static void ajc$preClinit() {
        Factory factory = new Factory("ResetPwdSuccessDialog.java", ResetPwdSuccessDialog$PasswordClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.component.ResetPwdSuccessDialog$PasswordClickListener", "android.view.View", "v", "", "void"), 30);
      }
    }
