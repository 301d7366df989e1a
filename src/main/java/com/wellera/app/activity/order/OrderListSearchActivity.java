/*
 * Shows an order search screen whose list is filtered by a keyword passed in when the screen is
 * opened. Pressing the keyboard's search action or the search button hides the keyboard and calls
 * rvOrder.refresh(). The list request built in getListParams reads the field's current text each
 * time its observable is created, so each refresh after an edit uses the new keyword. EventBus
 * messages either open a delete confirmation or refresh the list, and a successful delete shows a
 * toast and refreshes again. The EventBus registration in initView is paired with the unregister
 * call in onDestroy.
 */
package com.wellera.app.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.OrderListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderResult;

import io.reactivex.Observable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

/**
 * Search results for orders. Request code CODE_ORDER_LIST loads the list and CODE_ORDER_DELETE
 * deletes one order. Event type TYPE_ORDER_DELETE asks to delete an order and TYPE_ORDER_REFRESH
 * refreshes the list.
 */
public class OrderListSearchActivity extends BaseListActivity<OrderInfo> {
    /**
     * Built once by the static initializer before any instance exists, then reused on every click
     * to make a per-call join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.et_order_filter)
    EditText etKeyword;
    @BindView(R.id.rv_order)
    XRecyclerView rvOrder;
    // 删除订单确认弹窗
    private ConfirmDialog confirmWindow;

    static {
        preClinit();
    }

    // 为 onClick 构建切面连接点，点击由 SingleClickAspect 处理
    private static void preClinit() {
        // The method signature names onClick with a single View parameter and a void return,
        // matching the onClick declared below.
        Factory factory = new Factory("OrderListSearchActivity.java", OrderListSearchActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.OrderListSearchActivity",
                        "android.view.View", "view", "", "void"), 145);
    }

    /**
     * The keyword goes into the "keyword" extra, which initView reads back. The caller's
     * requestCode is passed straight to startActivityForResult.
     */
    public static void open(Activity activity, String keyword, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OrderListSearchActivity.class)
                .putExtra("keyword", keyword), requestCode);
    }

    @Override
    protected void initView() {
        setTitle("订单查询");
        // If the extra is absent, the value is null and the field is left empty.
        etKeyword.setText(getIntent().getStringExtra("keyword"));
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a reload; other actions such as done or next do
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(etKeyword);
                    rvOrder.refresh();
                }

                // Returning false means the action is not reported as handled, even after a
                // search.
                return false;
            }
        });

        // The recycler view is set up before the first refresh, so the initial load uses the
        // passed-in keyword.
        initRefreshRecyclerView(rvOrder);
        rvOrder.refresh();

        // onMsgEvent receives messages only while registered, which lasts until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMsgEvent(EventMessage message) {
        // Message types other than delete and refresh are ignored.
        if (message.getMessageType() == EventMessage.TYPE_ORDER_DELETE) {
            // TYPE_ORDER_DELETE events must carry an OrderInfo, or this cast throws.
            OrderInfo orderInfo = (OrderInfo) message.getData();
            // The dialog is kept in a field so onBackPressed can close it. Each delete event
            // creates a new dialog and replaces the reference.
            confirmWindow = new ConfirmDialog(this, "将该订单移除", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // CODE_ORDER_DELETE must differ from CODE_ORDER_LIST, so the delete reply is
                    // not read as list data and onRequestSuccess can refresh afterwards.
                    request(HttpConfig.RequestCode.CODE_ORDER_DELETE, "正在删除", new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle param) {
                            // The captured orderInfo supplies the order number sent in the delete
                            // call.
                            return retrofit.create(HttpUrlService.class).deleteOrder(orderInfo.getOrderNo());
                        }
                    });
                }
            }, true);
            // The dialog is shown anchored to the list view.
            confirmWindow.show(rvOrder);
        } else if (message.getMessageType() == EventMessage.TYPE_ORDER_REFRESH) {
            // 刷新列表
            rvOrder.refresh();
        }
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int code) {
        // Only the list request counts as data for the recycler view. The delete request
        // (CODE_ORDER_DELETE) must stay out.
        return HttpConfig.RequestCode.CODE_ORDER_LIST == code;
    }

    @Override
    protected BaseAdapter<OrderInfo, ?> getAdapter() {
        return new OrderListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is shifted down by one before the lookup, so a click at position 1
                // opens item 0.
                OrderInfo info = (OrderInfo) adapter.getItem(position - 1);
                OrderDetailActivity.open(OrderListSearchActivity.this, info);
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        BaseHttpParam param = getHttpParams(HttpConfig.RequestCode.CODE_ORDER_LIST, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle param) {
                // The first argument is null, and the keyword is the field's text at the moment
                // the observable is created.
                return retrofit.create(HttpUrlService.class).getOrderList(null, etKeyword.getText().toString());
            }
        });
        return param;
    }

    @Override
    protected List<OrderInfo> convertToListData(Object response, int requestCode) {
        OrderResult result = (OrderResult) response;
        // Assumes every CODE_ORDER_LIST response is an OrderResult.
        return result.getDataList();
    }

    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle bundle) {
        // The superclass handles the response first. The delete code then adds the toast and a
        // reload on top.
        super.onRequestSuccess(response, requestCode, bundle);

        if (requestCode == HttpConfig.RequestCode.CODE_ORDER_DELETE) {
            // 刷新列表
            showToast("删除成功");
            rvOrder.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This is the click body run for onClick: it does the same as the keyboard search action,
     * hiding the keyboard and reloading the list.
     */
    static final void onClickAroundBody(OrderListSearchActivity activity, View view, JoinPoint point) {
        activity.hideSoftInput(activity.etKeyword);
        activity.rvOrder.refresh();
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        // The arguments {this, view, point} match onClickAroundBody's parameters and are wrapped
        // in a closure for SingleClickAspect.aroundJoinPoint. Any Throwable from the aspect is
        // rethrown unchanged by rethrow.
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open delete dialog, and only leaves the screen when no dialog is
        // showing.
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activyt_order_list_search;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
