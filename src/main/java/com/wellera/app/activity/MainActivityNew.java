/*
 * Hosts the four main tabs in a ViewPager and keeps the bottom icons, the pager page and the
 * status bar style in step through showFragment, which both icon taps and page swipes call. On
 * start it asks for version info and the shopping cart. Both replies return through
 * onRequestSuccess, told apart by request code, and either open an update dialog or store the cart
 * item count. The cart badge changes only from TYPE_CART_NUM events on EventBus, which the
 * activity subscribes to in initData and leaves in onDestroy.
 */
package com.wellera.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.DefaultFragmentFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.fragment.home.CrossBorderFragment;
import com.wellera.app.fragment.home.HomeFragment;
import com.wellera.app.fragment.home.MineFragment;
import com.wellera.app.fragment.home.ShoppingCartFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.CartProduct;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.ShoppingCart;
import com.wellera.app.net.bean.VersionInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class MainActivityNew extends BaseActivity {
   @BindView(R.id.vp_main)
   ViewPager vpMain;

   @BindView(R.id.btn_home)
   View btnHome;
   @BindView(R.id.btn_cross_border)
   View btnCrossBorder;
   @BindView(R.id.btn_shopping)
   View btnShopping;
   @BindView(R.id.btn_mine)
   View btnMine;

   @BindView(R.id.tv_cart_num) TextView tvCartNum;
   /**
    * Set only by showUpdateDialog, so the cancel and update listeners can dismiss the dialog that
    * is showing.
    */
   QMUIDialog updateDialog;
   /**
    * Tab icons in page order; an icon's array index is both its view tag and its ViewPager page
    * index.
    */
   private View[] bottomIcons;

   @Override
   protected void initView() {
      bottomIcons = new View[]{btnHome, btnCrossBorder, btnShopping, btnMine};

      // initFragments attaches the adapter and page listener before showFragment(0) selects the
      // first page.
      initFragments();
      initBottomIcons();
      showFragment(0);

      // The version check result comes back in onRequestSuccess under request code KEY_VERSION_NUM,
      // so both calls must use the same code.
      ViivaHttpParams httpParams = getHttpParams(
            HttpConfig.RequestCode.KEY_VERSION_NUM,
            false,
            new HttpRequestCallback() {
               @Override
               public Observable getObservable(Retrofit retrofit, Bundle params) {
                  HttpUrlService service = retrofit.create(HttpUrlService.class);
                  return service.getVersionInfo(HttpConfig.getVersionCodeUrl(MainActivityNew.this));
               }
            }
      );
      httpParams.setCheckForBaseResult(false);
      request(httpParams);
   }

   private void initBottomIcons() {
      // Tags each icon with its index, which BottomIconClickListener reads back as the page to
      // show; each icon gets its own listener bound to this activity.
      for (int i = 0; i < bottomIcons.length; i++) {
         bottomIcons[i].setTag(i);
         bottomIcons[i].setOnClickListener(new BottomIconClickListener(this));
      }
   }

   private void initFragments() {
      // The order here fixes the page indices 0 to 3 and must match bottomIcons: home,
      // cross-border, shopping cart, mine.
      List fragmentList = new ArrayList();
      fragmentList.add(new HomeFragment());
      fragmentList.add(new CrossBorderFragment());
      fragmentList.add(new ShoppingCartFragment());
      fragmentList.add(new MineFragment());

      vpMain.setAdapter(new DefaultFragmentFactory<>(getSupportFragmentManager(), fragmentList));
      vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

         }

         @Override
         public void onPageSelected(int position) {
            // A swipe also goes through showFragment, so icon selection and status bar style
            // follow the page the user swiped to.
            showFragment(position);
         }

         @Override
         public void onPageScrollStateChanged(int state) {

         }
      });
   }

   /**
    * Package-private so BottomIconClickListener can call it. Only the icon whose index equals
    * index is marked selected: for example, 2 selects the cart icon and clears the other three.
    * The cart page alone takes the one-argument immersion bar setup.
    */
   final void showFragment(int index) {
      for (int i = 0; i < bottomIcons.length; i++) {
         bottomIcons[i].setSelected((index == i));
      }
      vpMain.setCurrentItem(index);
      if (index != 2) {
         initImmersionBar(false, false);
      } else {
         initImmersionBar(true);
      }
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // When this activity receives a new intent, it repeats what initData does on first start: it
      // sets the crash-report user id and refetches the cart. It also asks EventBus subscribers to
      // refresh with TYPE_MAIN_REFRESH.
      CrashReport.putUserData(MainActivityNew.this, "UserCode", ViivaUser.getInstance().getUserId());
      getShoppingCartNum();
      EventBus.getDefault().post(new EventMessage(null, EventMessage.TYPE_MAIN_REFRESH));
   }

   private void getShoppingCartNum() {
      // The result comes back in onRequestSuccess under request code CODE_SHOPPING_LIST.
      request(getHttpParams(
            HttpConfig.RequestCode.CODE_SHOPPING_LIST,
            true,
            new HttpRequestCallback() {
               @Override
               public Observable getObservable(Retrofit retrofit, Bundle params) {
                  HttpUrlService service = retrofit.create(HttpUrlService.class);
                  // getUserInfo() must return a user here, because its country code is read
                  // without a null check.
                  return service.getShoppingCartList(ViivaUser.getInstance().getUserInfo().getCountryCode());
               }
            }
      ));
   }

   @Override
   protected void initData() {
      super.initData();
      CrashReport.putUserData(MainActivityNew.this, "UserCode", ViivaUser.getInstance().getUserId());
      EventBus.getDefault().register(MainActivityNew.this);
      getShoppingCartNum();
   }

   @Subscribe
   public void onEventMsg(EventMessage msg) {
      // Only message type TYPE_CART_NUM is handled, and its data must be an Integer. Zero or
      // negative hides the badge.
      if (msg.getMessageType() == EventMessage.TYPE_CART_NUM) {
         int cartNum = (int) msg.getData();
         if (cartNum <= 0) {
            tvCartNum.setVisibility(View.GONE);
         } else {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText(String.valueOf(cartNum));
         }
      }
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_main_new;
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   /**
    * Time of the last back press that showed the exit prompt; 0 means none yet, so the first press
    * always shows the prompt.
    */
   private long backKeyPressedTime = 0; // 用于双击退出
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // For example, a press at t ms shows the toast and stores t. A second press at t+1000 falls
      // within 1800 ms and exits, while one at t+2000 shows the toast again and restarts the
      // window.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
         if (System.currentTimeMillis() - backKeyPressedTime > 1800) {
            Toast.makeText(
                  getApplicationContext(),
                  "再按一次退出应用",
                  Toast.LENGTH_SHORT
            ).show();
            backKeyPressedTime = System.currentTimeMillis();
         } else {
            finish();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
         }
         // Consumed in both branches, so the default back handling never runs for an ACTION_DOWN
         // back press.
         return true;
      }

      // Other keys, and back-key events that are not ACTION_DOWN, fall through to the default
      // handling.
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onRequestSuccess(final Object data, int requestCode, Bundle params) {
      super.onRequestSuccess(data, requestCode, params);
      if (requestCode == HttpConfig.RequestCode.KEY_VERSION_NUM) {
         VersionInfo versionInfo = (VersionInfo) data;

         // Only a version that needs updating opens the dialog; isForceUpdate then decides whether
         // the user can dismiss it.
         boolean needToUpdate = versionInfo.needToUpdate();
         if (needToUpdate) {
            VersionInfo.DataBean dataBean = versionInfo.getData();
            showUpdateDialog(
                  dataBean.getSummary(),
                  dataBean.getPath(),
                  dataBean.getUpdate_url(),
                  dataBean.getBuild_code(),
                  versionInfo.isForceUpdate()
            );
         }
      } else if (requestCode == HttpConfig.RequestCode.CODE_SHOPPING_LIST) {
         List<ShoppingCart> list = (List<ShoppingCart>) data;
         if (list.isEmpty()) {
            ViivaUser.getInstance().setCartNum(0);
            return;
         }
         // Counts only shops with isCheck == 1 and sums their products' quantities. For example, a
         // checked shop with quantities 2 and 3 plus an unchecked shop with 4 gives 5.
         int num = 0;
         for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsCheck() == 1) {
               List<CartProduct> productList = list.get(i).getCartProduct();
               if (productList != null && !productList.isEmpty()) {
                  for (int j = 0; j < productList.size(); j++) {
                     num += productList.get(j).getQty();
                  }
               }
            }
         }
         // The total is stored on ViivaUser; this activity redraws its badge only when a
         // TYPE_CART_NUM event arrives.
         ViivaUser.getInstance().setCartNum(num);
      }
   }

   /**
    * path arrives as downloadUrl and update_url as h5Url, and UpdateConfirmListener tries the
    * download first and the web address second. A forced update gets no cancel action and cannot
    * be dismissed by back or by touching outside, which leaves only the update action.
    */
   private void showUpdateDialog(String summary, String downloadUrl, String h5Url, int versionCode, boolean isMustUpdate) {
      QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this)
            .setMessage(summary)
            .setTitle("版本更新");

      if (isMustUpdate) {
         dialogBuilder.setCancelable(false);
         dialogBuilder.setCanceledOnTouchOutside(false);
      } else {
         dialogBuilder.addAction("取消", new UpdateCancelListener(this));
      }

      dialogBuilder.addAction("更新", new UpdateConfirmListener(this, downloadUrl, h5Url, versionCode, isMustUpdate));

      updateDialog = dialogBuilder.show();
   }
}
