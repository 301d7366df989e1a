/*
 * Address list, used either to manage addresses or, with the isForSelect extra, to pick one and
 * return it. BaseListActivity loads the rows through getListParams. Row actions arrive as EventBus
 * messages, and onMessage stores the affected address in opAddress before it starts a delete or
 * set-default request. The success handler for that request uses opAddress and then clears it.
 * Adding and editing go to AddAddressActivity with request code 256, and a RESULT_OK under that
 * code refreshes the list.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.we.swipe.helper.WeSwipe;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.AddressAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.AddressBean;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.view.LinearDecorator;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class AddressActivity extends BaseListActivity<AddressBean> {

    @BindView(R.id.rv_address)
    XRecyclerView addressList;

    /**
     * Address named by the latest EventMessage. The request callbacks and onRequestSuccess read
     * it, so a second message that arrives before the response replaces it.
     */
    private AddressBean opAddress;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    public static void openForSelect(Activity activity, int requestCode) {
        // The chosen address comes back under "AddressBean" in the result Intent.
        activity.startActivityForResult(new Intent(activity, AddressActivity.class).putExtra("isForSelect", true), requestCode);
    }

    @Override
    protected BaseAdapter<AddressBean, ?> getAdapter() {
        return new AddressAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.CODE_ADDRESS_LIST, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit httpClient, Bundle param) {
                return httpClient.create(HttpUrlService.class).getAddressList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        setTitle("\u6211\u7684\u5730\u5740");
        // Paired with the unregister in onDestroy; without it the bus would keep the finished
        // activity reachable.
        EventBus.getDefault().register(this);
        initRefreshRecyclerView(addressList, true, false, new LinearLayoutManager(this), new LinearDecorator(this));
        // A tap on the footer opens the add screen through AddAddressClickListener.
        adapter.addFooterView(R.layout.footer_address, addressList).setOnClickListener(new AddAddressClickListener(this));
        addressList.refresh();
        WeSwipe.attach(addressList).setType(1);
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return HttpConfig.RequestCode.CODE_ADDRESS_LIST == requestCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the request code that this class and AddAddressClickListener pass to
        // AddAddressActivity.open.
        if (requestCode == 256 && resultCode == Activity.RESULT_OK) {
            //新增 编辑 刷新列表
            addressList.refresh();
        }
    }

    @Subscribe
    public void onMessage(EventMessage message) {
        opAddress = (AddressBean) message.getData();
        switch (message.getMessageType()) {
            case EventMessage.TYPE_ADDRESS_DELETE://删除
                request(HttpConfig.RequestCode.CODE_ADDRESS_DELETE, "\u6b63\u5728\u5220\u9664", new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit httpClient, Bundle param) {
                        return httpClient.create(HttpUrlService.class).deleteAddress(opAddress.getFabId());
                    }
                });
                break;
            case EventMessage.TYPE_ADDRESS_DEFAULT://修改默认
                request(HttpConfig.RequestCode.CODE_ADDRESS_SET_DEFAULT, "\u6b63\u5728\u4fee\u6539", new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit httpClient, Bundle param) {
                        return httpClient.create(HttpUrlService.class).setDefaultAddress(opAddress.getFabId());
                    }
                });
                break;
            case EventMessage.TYPE_ADDRESS_DETAIL://选择或编辑
                // In select mode a tap returns the address and closes the screen; otherwise it
                // opens the edit screen.
                if (getIntent().getBooleanExtra("isForSelect", false)) {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("AddressBean", opAddress));
                    finish();
                } else {
                    AddAddressActivity.open(this, opAddress, 256);
                }
                // These cases clear opAddress at once, because no request follows them.
                opAddress = null;
                break;
            case EventMessage.TYPE_ADDRESS_EDIT:
                AddAddressActivity.open(this, opAddress, 256);
                opAddress = null;
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object responseData, int requestCode, Bundle requestParam) {
        if (requestCode == HttpConfig.RequestCode.CODE_ADDRESS_SET_DEFAULT) {
            //修改默认地址
            for (int i = 0; i < adapter.getEntities().size(); i++) {
                AddressBean addressBean = (AddressBean) adapter.getEntities().get(i);
                if (addressBean.isDefaultAddress()) {
                    addressBean.setIsDefault(null);
                }
            }
            opAddress.setIsDefault("1");
            adapter.notifyDataSetChanged();
            opAddress = null;
        } else if (requestCode == HttpConfig.RequestCode.CODE_ADDRESS_DELETE) {
            //删除地址
            adapter.removeItem(opAddress);
            opAddress = null;
        } else {
            // All other codes, including the list load CODE_ADDRESS_LIST, go to the base class,
            // which fills the list.
            super.onRequestSuccess(responseData, requestCode, requestParam);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
