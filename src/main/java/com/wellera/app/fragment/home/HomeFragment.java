/*
 * Shows the home product list: a banner, an announcement, then for each category a title and up to
 * four recommended products in a two-column grid. getListParams fetches products and announcements
 * together. convertToListData and createItemsByProducts turn the combined result into adapter
 * items, and showEmptyView swaps in a sized empty footer when there are no products. Loading
 * starts from rvMain.refresh() in initView, when the fragment becomes visible, and on a
 * TYPE_MAIN_REFRESH event from the EventBus, which the fragment stays registered with until
 * onDestroy. Header clicks pass through onClick, the single-click aspect and handleOnClick, which
 * opens the week, message or order-search screen.
 */
package com.wellera.app.fragment.home;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jcodecraeer.xrecyclerview.ViivaRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.MessageActivity;
import com.wellera.app.activity.WeekActivity;
import com.wellera.app.activity.order.NewOrderActivity;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.home.HomeAdapter;
import com.wellera.app.fragment.base.BaseListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.Announcement;
import com.wellera.app.net.bean.CategoryProduct;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderType;
import com.wellera.app.net.bean.Product;
import com.wellera.app.view.HomeAppBarStateListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

/**
 * 首页 商品列表
 */
public class HomeFragment extends BaseListFragment<HomeAdapter.Item> {

    // Join point of onClick, passed to the single-click aspect
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * HomeFragment_ViewBinding fills these fields and sets them back to null on unbind, so
     * setUserVisibleHint checks rvMain before it requests anything.
     */
    @BindView(R.id.rv_main)
    XRecyclerView rvMain;
    @BindView(R.id.app_bar_header)
    AppBarLayout appBarLayout;
    @BindView(R.id.group_header_search)
    ViewGroup groupHeaderSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_product_filter)
    TextView etFilter;
    @BindView(R.id.et_product_filter_toolbar)
    TextView etToolbarFilter;
    @BindView(R.id.bg_home_header)
    View bgHomeHeader;

    /**
     * Footer inflated once in initView and reused afterwards: showEmptyView adds it again, and
     * convertToListData removes it when products arrive.
     */
    private View emptyView;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer and describes the public onClick(View v) method, so
     * each call to onClick can reuse the same static part instead of rebuilding it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.fragment.home.HomeFragment",
                        "android.view.View", "v", "", "void"), 115);
    }

    @Override
    protected void initView() {

        // Two spans per row: TYPE_PRODUCT_CARD_IMAGE and TYPE_PRODUCT_CARD_ITEM items take one span
        // each (two per row), and every other item takes the full row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        // Must be set before initRefreshRecyclerView receives the layout manager, so that the
        // first layout already uses these span sizes.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is read at the grid position minus one. When no item is found, the
                // row takes both columns, which is the case the null check covers.
                HomeAdapter.Item item = adapter.getItem(position - 1);
                // 双列显示的商品占一半宽度
                return item == null ? 2 : (item.itemType == HomeAdapter.TYPE_PRODUCT_CARD_IMAGE || item.itemType == HomeAdapter.TYPE_PRODUCT_CARD_ITEM ? 1 : 2);
            }
        });

        initRefreshRecyclerView(rvMain, true, false, layoutManager, null);
        initHeaderView();

        // The footer is attached here so that showEmptyView can read its layout params;
        // showEmptyView then clears it and adds it back.
        emptyView = adapter.addFooterView(R.layout.empty_view, rvMain);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无可售商品");

        // Shows the empty message before the first response arrives, and the refresh below then
        // loads the data.
        showEmptyView();

        rvMain.setRefreshType(ViivaRefreshHeader.RefreshType.ROTATE);
        rvMain.refresh();

        // Paired with the unregister in onDestroy; onMsgEvent receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    private void initHeaderView() {
        // Deferred until after layout, so that etToolbarFilter.getBottom() returns a real position
        // rather than zero.
        appBarLayout.post(() -> {
            appBarLayout.addOnOffsetChangedListener(new HomeAppBarStateListener(etToolbarFilter.getBottom()) {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, CollapsingToolbarLayoutState state, float percent) {
                    // The toolbar and the expanded header fade in opposite directions. For
                    // example, percent 0.3 gives a toolbar alpha of 0.3 and a header alpha of 0.7.
                    toolbar.setAlpha(percent);
                    groupHeaderSearch.setAlpha(1 - percent);
                    bgHomeHeader.setAlpha(1 - percent);
                }
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return requestCode == HttpConfig.RequestCode.CODE_HOME_PRODUCT;
    }

    /**
     * Runs only when the single-click aspect lets the closure proceed. The main and toolbar
     * versions of each button lead to the same screen.
     */
    static final void handleOnClick(HomeFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_week:
            case R.id.btn_toolbar_week:
                WeekActivity.open(fragment.requireContext());
                break;
            case R.id.btn_msg:
            case R.id.btn_toolbar_msg:
                MessageActivity.open(fragment.requireContext());
                break;
            case R.id.et_product_filter:
            case R.id.et_product_filter_toolbar:
                // Collects the distinct order types of the Product items now in the list, so
                // duplicates collapse. Items whose data is not a Product, such as the banner or
                // titles, are skipped.
                Set<Integer> set = new HashSet<>();
                for (int i = 0; i < fragment.adapter.getEntities().size(); i++) {
                    HomeAdapter.Item item = fragment.adapter.getItem(i);
                    if (!(item.data instanceof Product)) {
                        continue;
                    }
                    Product product = (Product) item.data;
                    set.add(product.getOrderType());
                }
                NewOrderActivity.searchAll(fragment.requireContext(), set);
                break;
            default: break;
        }
    }

    /**
     * Clicks are not handled here directly. The fragment, the view and a join point are packed
     * into a HomeFragmentOnClickClosure, and the aspect decides whether that closure runs
     * handleOnClick.
     */
    @OnClick({R.id.btn_week, R.id.btn_toolbar_week, R.id.btn_msg, R.id.btn_toolbar_msg, R.id.et_product_filter, R.id.et_product_filter_toolbar})
    public void onClick(View view) {
        try {
            // 经由 SingleClickAspect 防止重复点击
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new HomeFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown through the aspect propagates unchanged, including checked
            // throwables, without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible after its views are bound, the list is reloaded
        // quietly, without a progress indicator.
        if (isVisibleToUser && rvMain != null) {
            request(getListParams().setShowProgress(false));
        }
    }

    @Override
    protected BaseAdapter<HomeAdapter.Item, ?> getAdapter() {
        return new HomeAdapter(requireContext());
    }

    @Override
    protected BaseHttpParam getListParams() {
        return new ViivaHttpParams(requireActivity(), this,
                new HttpRequestCallback() {
                    @Override
                    public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                        HttpUrlService service = retrofit.create(HttpUrlService.class);
                        // zipWith waits for both the product call and the announcement query, then
                        // combines them into one HomePageResult. If either stream fails, the whole
                        // request fails.
                        return service.getHomeProduct(null, null).zipWith(service.queryForList(), (productResp, announcementResp) -> {
                            if (!productResp.isSuccessResult()) {
                                // A failed product response fails the request with the server's
                                // message, while a failed announcement response only leaves the
                                // announcement null.
                                throw new IllegalArgumentException(productResp.getMsg());
                            }
                            HomePageResult result = new HomePageResult();
                            result.categoryProducts = productResp.getData();
                            if (announcementResp.isSuccessResult() && announcementResp.getData() != null && announcementResp.getData().getDataList() != null && !announcementResp.getData().getDataList().isEmpty()) {
                                // Only the first announcement in the list is kept.
                                result.announcement = (Announcement) announcementResp.getData().getDataList().get(0);
                            }
                            return result;
                        });
                    }
                },
                HttpConfig.RequestCode.CODE_HOME_PRODUCT);
    }

    @Override
    protected List<HomeAdapter.Item> convertToListData(Object data, int requestCode) {
        List<HomeAdapter.Item> items = new ArrayList<>();
        // The banner and announcement items are always added, even when there are no products and
        // the announcement is null.
        items.add(new HomeAdapter.Item(HomeAdapter.TYPE_BANNER, R.mipmap.pic_home_banner));
        HomePageResult result = (HomePageResult) data;
        items.add(new HomeAdapter.Item(HomeAdapter.TYPE_ANNOUNCE, result.announcement));
        List<CategoryProduct> products = result.categoryProducts;

        // With no categories, the list holds only the banner and announcement, and the empty
        // footer stays below them.
        if (products == null || products.isEmpty()) {
            showEmptyView();
            return items;
        }
        // Products exist, so the empty footer is removed before the category items are appended.
        adapter.clearFooterView();

        createItemsByProducts(products, items);

        return items;
    }

    /**
     * Appends a title and product items for each category, in order. For example, a category of
     * another order type with 3 products gives a title, 1 TYPE_PRODUCT_DEFAULT item and 2
     * TYPE_PRODUCT_CARD_IMAGE items, and no more item because size is not 4.
     */
    private void createItemsByProducts(List<CategoryProduct> products, List<HomeAdapter.Item> items) {
        for (int i = 0; i < products.size(); i++) {
            CategoryProduct categoryProduct = products.get(i);

            List<Product> recommendProducts = categoryProduct.getRecommendProductList();
            // A category with no recommended products is dropped entirely, title included.
            if (recommendProducts == null || recommendProducts.isEmpty()) {
                continue;
            }

            // At most four products per category. For order types other than TYPE_UPGRADE and
            // TYPE_RESALE_YEAR: 3 products give one full-width item then two half-width ones; 4
            // give two full-width then two half-width.
            int size = Math.min(4, recommendProducts.size());
            // 类别标题
            items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_TITLE, OrderType.getOrderTypeNameWithEng(categoryProduct.getOrderType())));
            if (size == 1) {
                // 单张图单列显示
                items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_DEFAULT, categoryProduct.getRecommendProductList().get(0), 0));
            }
            else {
                // Order types TYPE_UPGRADE and TYPE_RESALE_YEAR show every product half-width: 2
                // products fill one row, 3 or 4 fill two.
                if (categoryProduct.getOrderType() == OrderType.TYPE_UPGRADE || categoryProduct.getOrderType() == OrderType.TYPE_RESALE_YEAR) {
                    // 至多4张图，双列显示（1行或者2行）
                    for (int j = 0; j < size; j++) {
                        items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_CARD_ITEM, recommendProducts.get(j), j));
                    }
                }
                else {
                    if (size == 2) {
                        // 连续2张图，双列显示
                        for (int j = 0; j < size; j++) {
                            items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_CARD_IMAGE, categoryProduct.getRecommendProductList().get(j), j));
                        }
                    }
                    else {
                        // 多图的时候
                        // 1. 开头显示单列的图
                        int width = size - 2;
                        int j;
                        for (j = 0; j < width; j++) {
                            items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_DEFAULT, categoryProduct.getRecommendProductList().get(j), j));
                        }
                        // 2. 结尾显示2张双列的图
                        for (; j < size; j++) {
                            items.add(new HomeAdapter.Item(HomeAdapter.TYPE_PRODUCT_CARD_IMAGE, categoryProduct.getRecommendProductList().get(j), j));
                        }
                    }
                }

                // 只有4个数据的时候，显示descrption
                if (size == 4) {
                    // Resale order types get the button variant of the more item; all other types
                    // get the plain TYPE_MORE item.
                    if (OrderType.isResaleOrder(categoryProduct.getOrderType())) {
                        // description
                        items.add(new HomeAdapter.Item(HomeAdapter.TYPE_MORE_BTN, categoryProduct));
                    }
                    else {
                        // description
                        items.add(new HomeAdapter.Item(HomeAdapter.TYPE_MORE, categoryProduct));
                    }
                }
            }
        }
    }

    /**
     * Puts the empty footer back as the only footer and stretches it to fill the space below the
     * app bar.
     */
    private void showEmptyView() {
        adapter.clearFooterView();
        adapter.addFooterView(emptyView);
        if (emptyView.getLayoutParams() != null) {
            // measure(0, 0) uses unspecified specs, so the view reports its natural height.
            appBarLayout.measure(0, 0);
            int appBarHeight = appBarLayout.getMeasuredHeight();
            View  emptyTextView = emptyView.findViewById(R.id.tv_empty);
            emptyTextView.measure(0, 0);
            // For example, a recycler height of 1600 and an app bar height of 500 give 1100. If
            // the recycler has not been measured yet, 0 - 500 is negative and the text view's own
            // height is used instead.
            emptyView.getLayoutParams().height = Math.max(rvMain.getMeasuredHeight() - appBarHeight, emptyTextView.getMeasuredHeight());
        }
    }

    @Subscribe
    public void onMsgEvent(EventMessage msgEvent) {
        // Only messages of type TYPE_MAIN_REFRESH trigger a reload.
        if (msgEvent.getMessageType() == EventMessage.TYPE_MAIN_REFRESH) {
            rvMain.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the zipped result of both requests; announcement stays null when there is none.
     */
    class HomePageResult {
        List<CategoryProduct> categoryProducts;
        Announcement announcement;
    }

}
