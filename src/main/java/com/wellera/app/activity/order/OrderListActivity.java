/*
 * Shows the user's orders in five tabs, each a list fragment filtered by a status code, with a
 * keyword box that opens a separate search screen. initView builds the tabs and pager, selects the
 * tab passed to open, and registers for EventBus messages that delete an order after confirmation,
 * refresh the lists or close the screen. A successful delete request and the return from the
 * search screen both refresh every added tab fragment. The activity stays unregistered from
 * EventBus while the search screen is open and registers again in onActivityResult.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.DefaultFragmentFactory;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.fragment.order.OrderListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class OrderListActivity extends BaseActivity {
  /**
   * Static description of onClick's execution, built once in the static initializer and handed to
   * SingleClickAspect with each click.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;

  @BindView(R.id.tl_order)
  TabLayout tlOrder;
  @BindView(R.id.et_order_filter)
  EditText etKeyword;
  @BindView(R.id.vp_order)
  ViewPager vpOrder;

  /**
   * Holds the five fragments in tab order; refreshOrderList walks it to reach them.
   */
  private DefaultFragmentFactory<OrderListFragment> adapter;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("OrderListActivity.java", OrderListActivity.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.OrderListActivity",
            "android.view.View", "view", "", "void"), 151);
  }

  /**
   * Opens on the first tab.
   */
  public static void open(Context context) {
    open(context, 0);
  }

  /**
   * tabIndex is read back in initView and passed straight to setCurrentItem; it indexes the tabs
   * in the order initView builds them, with 0 as the first tab.
   */
  public static void open(Context context, int tabIndex) {
    context.startActivity(new Intent(context, OrderListActivity.class)
        .putExtra("tabIndex", tabIndex));
  }

  @Override
  protected void initView() {
    setTitle("我的订单");
    EventBus.getDefault().register(this);
    // Titles and status codes pair by index, and each fragment gets its code as the status
    // argument. Both arrays must keep the same length and order, and the loop bound of 5 must
    // match them.
    String[] tabTitles = new String[]{"全部订单", "  待付款  ", "  待发货  ", "  已发货  ", "  已收货  "};
    String[] status = new String[]{"0", "1", "2", "6", "5"};
    List<OrderListFragment> fragmentList = new ArrayList<>();
    for (int i = 0; i < 5; i++) {
      tlOrder.addTab(tlOrder.newTab().setText(tabTitles[i]));
      OrderListFragment fragment = new OrderListFragment();
      Bundle bundle = new Bundle();
      bundle.putString("status", status[i]);
      fragment.setArguments(bundle);
      fragmentList.add(fragment);
    }
    adapter = new DefaultFragmentFactory<>(getSupportFragmentManager(), fragmentList, tabTitles);
    vpOrder.setAdapter(adapter);
    // setupWithViewPager replaces the tabs added in the loop with tabs built from the adapter.
    tlOrder.setupWithViewPager(vpOrder);
    int tabIndex = getIntent().getIntExtra("tabIndex", 0);
    vpOrder.setCurrentItem(tabIndex);
    etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search, and returning false leaves the
        // default handling of the action in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          toSearch();
        }
        return false;
      }
    });
  }

  @Subscribe
  public void onMsgEvent(EventMessage message) {
    // TYPE_ORDER_DELETE must carry an OrderInfo as its data, or the cast throws. TYPE_ORDER_REFRESH
    // reloads the tabs, and TYPE_ORDER_FINISH closes the screen.
    if (message.getMessageType() == EventMessage.TYPE_ORDER_DELETE) {
      OrderInfo orderInfo = (OrderInfo) message.getData();
      new ConfirmDialog(this, "将该订单移除", new ConfirmDialog.OnConfirmListener() {
        @Override
        public void onConfirm() {
          // Request code CODE_ORDER_DELETE is matched in onRequestSuccess, which refreshes the tabs
          // after a delete.
          request(HttpConfig.RequestCode.CODE_ORDER_DELETE, "正在删除", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
              return retrofit.create(HttpUrlService.class).deleteOrder(orderInfo.getOrderNo());
            }
          });
        }
      }, true).show(vpOrder);
    } else if (message.getMessageType() == EventMessage.TYPE_ORDER_REFRESH) {
      refreshOrderList();
    } else if (message.getMessageType() == EventMessage.TYPE_ORDER_FINISH) {
      finish();
    }
  }

  @Override
  public void onRequestSuccess(Object response, int requestCode, Bundle bundle) {
    super.onRequestSuccess(response, requestCode, bundle);
    if (requestCode == HttpConfig.RequestCode.CODE_ORDER_DELETE) {
      refreshOrderList();
      showToast("删除成功");
    }
  }

  /**
   * Only fragments currently added are refreshed, because the pager may not have created the
   * others yet.
   */
  private void refreshOrderList() {
    for (int i = 0; i < adapter.getCount(); i++) {
      OrderListFragment fragment = adapter.getItem(i);
      if (fragment.isAdded()) {
        fragment.refresh();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Body of onClick, run by the aspect through OnClickClosure; it starts a search with the current
   * keyword.
   */
  static final void onClickAroundBody(OrderListActivity activity, View view, JoinPoint point) {
    activity.toSearch();
  }

  // Routed through SingleClickAspect so rapid repeated clicks are ignored.
  @OnClick(R.id.btn_search)
  public void onClick(View view) {
    try {
      // Packs the activity, the clicked view and the join point, so the aspect can decide whether
      // to go on and run onClickAroundBody.
      JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = {this, view, point};
      aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow lets any Throwable from the aspect, checked or not, leave onClick unchanged and
      // without being declared.
      throw rethrow(thrown);
    }
  }

  /**
   * Request code 256 is matched in onActivityResult. Unregistering from EventBus stops this screen
   * from handling order messages until that result arrives, and the keyword box is cleared for the
   * return.
   */
  private void toSearch() {
    OrderListSearchActivity.open(this, etKeyword.getText().toString(), 256);
    EventBus.getDefault().unregister(this);
    etKeyword.setText("");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Re-registers only if toSearch left this activity unregistered, because EventBus throws on a
    // double registration. It then refreshes the tabs whatever the result code is.
    if (requestCode == 256) {
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
      refreshOrderList();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activyt_order_list;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
