/*
 * Settings screen with three buttons for password change, downloads and logout. Clicks bound by
 * onClick pass through SingleClickAspect before onClick_aroundBody0 picks the action by view id.
 * Logout clears the stored user info and the saved password and token. It then finishes with
 * RESULT_OK, so the fragment that opened the screen through open can react in onActivityResult.
 */
package com.wellera.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.LoginUser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingsActivity extends BaseActivity {
   private static JoinPoint.StaticPart ajc$tjp_0;

   static {
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SettingsActivity.java", SettingsActivity.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.SettingsActivity", "android.view.View", "view", "", "void"), 33);
   }

   // Click body, run through SingleClickAspect
   static final void onClick_aroundBody0(SettingsActivity activity, View view, JoinPoint point) {
      // Dispatch by id: btn_download opens DownloadActivity, btn_logout signs out and btn_password
      // opens ChangePswActivity; any other id does nothing.
      int id = view.getId();
      if (id != R.id.btn_download) {
         if (id != R.id.btn_logout) {
            if (id == R.id.btn_password) {
               Bundle bundle = new Bundle();
               // ChangePswActivity receives the value "1" under this exact key.
               bundle.putString("passowrdType", "1");
               ChangePswActivity.open(activity, bundle);
            }
         } else {
            ViivaUser.getInstance().setUserInfo(null);
            // The login user may be absent. Only when it is present are its password and token
            // cleared and the record saved back.
            LoginUser loginUser = ViivaUser.getInstance().getLoginUser();
            if (loginUser != null) {
               loginUser.setPwd(null);
               loginUser.setToken(null);
               ViivaUser.getInstance().saveLoginUser(loginUser);
            }

            // -1 is Activity.RESULT_OK, which is returned to the caller of startActivityForResult
            // before the screen closes.
            activity.setResult(-1);
            activity.finish();
         }
      } else {
         DownloadActivity.open(activity);
      }

   }

   public static void open(Fragment fragment, int requestCode) {
      // The screen is opened for a result so the fragment receives requestCode back;
      // requireContext throws if the fragment is not attached.
      fragment.startActivityForResult(new Intent(fragment.requireContext(), SettingsActivity.class), requestCode);
   }

   protected int getLayoutId() {
      return R.layout.activity_settings;
   }

   protected void initView() {
      this.setTitle("设置");
   }

   @OnClick({R.id.btn_password, R.id.btn_download, R.id.btn_logout})
   public void onClick(View view) {
      JoinPoint point;
      try {
         point = Factory.makeJP(ajc$tjp_0, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new SettingsActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
