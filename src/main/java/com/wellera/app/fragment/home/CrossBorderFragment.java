/*
 * Home-screen list of category products under a collapsing header whose toolbar fades in as the
 * header scrolls away. initView sets up pull-to-refresh with load-more off, builds an empty-state
 * footer once, starts a refresh and registers on the default EventBus, so a TYPE_MAIN_REFRESH
 * message reloads the list. Each successful list response passes through convertToListData, which
 * swaps the footer. An empty result gets the empty view, sized to fill the space below the header.
 * A non-empty result gets a closing footer row.
 */
package com.wellera.app.fragment.home;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.ViivaRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.adapter.CrossBorderAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.fragment.base.BaseListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.CategoryProduct;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.view.HomeAppBarStateListener;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class CrossBorderFragment extends BaseListFragment<CategoryProduct> {

    @BindView(R.id.rv_cross_border)
    XRecyclerView rvCrossBorder;
    @BindView(R.id.app_bar_header)
    AppBarLayout appBarLayout;
    @BindView(R.id.group_header_search)
    ViewGroup groupHeaderSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.bg_home_header)
    View bgHomeHeader;

    /**
     * Inflated once in initView and added again as the footer whenever a response is empty.
     */
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cross_border;
    }

    @Override
    protected BaseAdapter<CategoryProduct, ?> getAdapter() {
        return new CrossBorderAdapter(requireContext());
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return requestCode == HttpConfig.RequestCode.CODE_HOME_PRODUCT;
    }

    @Override
    protected BaseHttpParam getListParams() {
        return new ViivaHttpParams(requireActivity(), this, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle requestParams) {
                return retrofit.create(HttpUrlService.class).getHomeProduct("3", "C");
            }
        }, HttpConfig.RequestCode.CODE_HOME_PRODUCT);
    }

    @Override
    protected void initView() {
        // With load-more off, setNoMore is always true after a response, so only page 1 is ever
        // fetched.
        initRefreshRecyclerView(rvCrossBorder, true, false, new LinearLayoutManager(requireContext()), null);
        initHeaderView();

        // The returned footer view is kept so that later empty responses can add it again and
        // resize it.
        emptyView = adapter.addFooterView(R.layout.empty_view, rvCrossBorder);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无可售商品");

        rvCrossBorder.setRefreshType(ViivaRefreshHeader.RefreshType.ROTATE);
        rvCrossBorder.refresh();

        // Registration lets onMsgEvent receive posted EventMessage objects.
        EventBus.getDefault().register(this);
    }

    private void showEmptyView() {
        adapter.addFooterView(emptyView);
        // Layout params exist only once the view has a parent; without them the height is left
        // unchanged.
        if (emptyView.getLayoutParams() != null) {
            // A measure spec of 0 is UNSPECIFIED, so this yields the header's natural height.
            appBarLayout.measure(0, 0);
            // header 高度
            int headerHeight = appBarLayout.getMeasuredHeight();
            // 显示的视图.
            View viewEmptyLabel = emptyView.findViewById(R.id.tv_empty);
            viewEmptyLabel.measure(0, 0);
            // 取空布局中文本是否超出 RecyclerView 最终高度
            emptyView.getLayoutParams().height = Math.max(
                    rvCrossBorder.getMeasuredHeight() - headerHeight,
                    viewEmptyLabel.getMeasuredHeight()
            );
        }
    }

    private void initHeaderView() {
        // Posting waits until after layout, so tvToolbarTitle.getBottom() returns a real position
        // for the listener's threshold.
        appBarLayout.post(() -> {
            HomeAppBarStateListener listener = new HomeAppBarStateListener(tvToolbarTitle.getBottom()) {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, CollapsingToolbarLayoutState state, float alpha) {
                    // The toolbar takes alpha while the search group and header background take 1
                    // - alpha; for example, at 0.3 the toolbar is faint and the search area stays
                    // at 0.7.
                    toolbar.setAlpha(alpha);
                    groupHeaderSearch.setAlpha(1 - alpha);
                    bgHomeHeader.setAlpha(1 - alpha);
                }
            };
            appBarLayout.addOnOffsetChangedListener(listener);
        });
    }

    @Subscribe
    public void onMsgEvent(EventMessage eventMessage) {
        // Only message type TYPE_MAIN_REFRESH reloads the list; other types are ignored.
        if (eventMessage.getMessageType() == EventMessage.TYPE_MAIN_REFRESH) {
            rvCrossBorder.refresh();
        }
    }

    @Override
    protected List<CategoryProduct> convertToListData(Object response, int requestCode) {
        List<CategoryProduct> productList = super.convertToListData(response, requestCode);

        // Clearing first means the empty view and the product footer never show together and do
        // not pile up across refreshes.
        adapter.clearFooterView();

        if (productList == null || productList.isEmpty()) {
            showEmptyView();
            // An empty list becomes null; the base class treats null and empty alike for the
            // no-more flag and then passes null on to setEntities for page 1.
            productList = null;
        } else {
            adapter.addFooterView(R.layout.cell_list_cross_border_footer, rvCrossBorder);
        }
        return productList;
    }
}
