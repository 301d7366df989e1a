/*
 * Shows a screen with back, notification and message buttons, opened through open(context). Clicks
 * on the three buttons reach onClick from the view binding's listeners. onClick wraps the call in
 * a join point and a MessageClickClosure and passes it to SingleClickAspect's around advice.
 * onClickBody runs only if that advice proceeds, and the static join-point part is built once when
 * the class loads.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageActivity extends BaseActivity {
    private static JoinPoint.StaticPart joinPoint = null;static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageActivity.java", MessageActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.MessageActivity", "android.view.View", "view", "", "void"), 29);
    }

   public static void open(Context context) {
      context.startActivity(new Intent(context, MessageActivity.class));
   }

   @OnClick({R.id.iv_back, R.id.btn_notification, R.id.btn_message})
   public void onClick(View view) {
       // Delegates to onClickBody through SingleClickAspect
       try {
           JoinPoint joinPoint = Factory.makeJP(MessageActivity.joinPoint, MessageActivity.this, MessageActivity.this, view);
           // The state array order, activity then view then join point, must match what
           // MessageClickClosure.run casts.
           SingleClickAspect.aspectOf().aroundJoinPoint(new MessageClickClosure(new Object[]{MessageActivity.this, view, joinPoint}).linkClosureAndJoinPoint(69648));
       } catch (Throwable throwable) {
           throw rethrow(throwable);
       }
   }

    /**
     * Dispatches on view id: the message button opens MsgListActivity, the notification button
     * opens BusinessListActivity, and back finishes this screen; any other id does nothing.
     */
    static final void onClickBody(MessageActivity messageActivity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_message:
                MsgListActivity.open(messageActivity);
                return;
            case R.id.btn_notification:
                BusinessListActivity.open(messageActivity);
                return;
            case R.id.iv_back:
                messageActivity.finish();
                return;
            default:
                return;
        }
    }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_message;
   }

   @Override
   protected boolean getFitSystemWindows() {
      return false;
   }

   @Override
   protected void initView() {

   }

    /**
     * Type erasure lets any Throwable from the advice escape onClick unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
