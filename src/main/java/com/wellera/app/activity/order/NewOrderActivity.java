/*
 * Lists products in a two-column grid with a search box, in one of two modes: open supplies a
 * single order type plus a cross-border flag, while searchAll supplies a set of types.
 * getListParams builds the list request: it reads the filter text from whichever search box is
 * showing and queries products per type, zipping the per-type results into one in search-all mode.
 * Scrolling the app bar swaps between the in-page and title search boxes, copying text across, and
 * fades the title background. Search-button clicks pass through SingleClickAspect before reaching
 * onClickBody.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.NewOrderProductAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.Product;
import com.wellera.app.view.GridMangerDecorator;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class NewOrderActivity extends BaseListActivity<Product> {

    /**
     * Static join point description for onClick, filled by preClinit in the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.et_title_product_name)
    EditText etTitleFilterName;
    @BindView(R.id.et_product_name)
    EditText etFilterName;
    @BindView(R.id.rv_product)
    XRecyclerView rvProduct;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.bg_title)
    View bgTitle;
    /**
     * Stays -1 when the screen is started through searchAll, where orderTypes is used instead.
     */
    private int orderType;
    /**
     * Non-null only when started through searchAll; isSearchAll tests exactly this.
     */
    private List<Integer> orderTypes;
    /**
     * When true the product query passes "C" as its last argument, otherwise null.
     */
    private boolean isCrossBorder = false;

    static {
        preClinit();
    }

    // Join point metadata for onClick, which is woven through SingleClickAspect
    private static void preClinit() {
        Factory factory = new Factory("NewOrderActivity.java", NewOrderActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.NewOrderActivity",
                        "android.view.View", "view", "", "void"), 158);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected BaseAdapter<Product, ?> getAdapter() {
        return new NewOrderProductAdapter(this);
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int what) {
        // Only request id CODE_FILTER_PRODUCT feeds the list, so this must match the id passed to
        // getHttpParams in getListParams.
        return HttpConfig.RequestCode.CODE_FILTER_PRODUCT == what;
    }

    public static void open(Context context, int type, boolean isCrossBorder) {
        context.startActivity(new Intent(context, NewOrderActivity.class).putExtra("orderType", type)
                .putExtra("isCrossBorder", isCrossBorder));
    }

    /**
     * The set is copied into an ArrayList so it can travel as an integer list extra; no orderType
     * or isCrossBorder extra is set, so those keep their defaults of -1 and false.
     */
    public static void searchAll(Context context, Set<Integer> orderTypes) {
        context.startActivity(new Intent(context, NewOrderActivity.class).putIntegerArrayListExtra("orderTypes", new ArrayList<Integer>(orderTypes)));
    }


    @Override
    protected void initView() {
        orderTypes = getIntent().getIntegerArrayListExtra("orderTypes");
        isCrossBorder = getIntent().getBooleanExtra("isCrossBorder", false);
        orderType = getIntent().getIntExtra("orderType", -1);
        // With neither a non-negative orderType nor an orderTypes list there is nothing to query,
        // so the screen shows an error toast and closes before any view setup. An empty orderTypes
        // list still passes this check.
        if (orderType < 0 && orderTypes == null) {
            showToast("数据有误");
            finish();
            return;
        }
        initRvProduct();
        initSearchListener();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the app bar scrolled away, from 0 when expanded to 1 when fully
                // collapsed; e.g. an offset of -150 with a total range of 200 gives 0.75.
                float alpha = Math.abs(verticalOffset / (appBarLayout.getTotalScrollRange() * 1.0f));
                // Past 60% the title box takes over, seeded with the in-page text; below it the
                // in-page box gets the title text back. The visibility checks make each copy
                // happen once per crossing, not on every offset change.
                if (alpha > 0.6) {
                    if (etTitleFilterName.getVisibility() == View.INVISIBLE) {
                        etTitleFilterName.setVisibility(View.VISIBLE);
                        etTitleFilterName.setText(etFilterName.getText());
                    }
                } else {
                    if (etTitleFilterName.getVisibility() == View.VISIBLE) {
                        etTitleFilterName.setVisibility(View.INVISIBLE);
                        etFilterName.setText(etTitleFilterName.getText());
                    }
                }
                bgTitle.setAlpha(alpha);
            }
        });
        // In search-all mode nothing loads on open; the list waits for a search.
        if (!isSearchAll()) {
            rvProduct.refresh();
        }

    }

    private void initSearchListener() {
        TextView.OnEditorActionListener listener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both boxes share this listener: the IME search action reloads the list and calls
                // hideSoftInput on etFilterName even when the title box was used. Returning false
                // lets the default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    rvProduct.refresh();
                    hideSoftInput(etFilterName);
                }
                return false;
            }
        };
        etFilterName.setOnEditorActionListener(listener);
        etTitleFilterName.setOnEditorActionListener(listener);

    }


    private void initRvProduct() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the view type one position earlier; rows whose type adapter.isItemType
                // accepts take one of the two columns, and any other row spans the full width.
                if (adapter.isItemType(adapter.getItemViewType(position - 1))) {
                    return 1;
                }
                return gridLayoutManager.getSpanCount();
            }
        });
        // getListParams starts from orderTypes.get(0), so an empty searchAll set cannot be
        // queried; the list is set up with both flags false and shows an empty_view footer
        // instead.
        if (isSearchAll() && orderTypes.size() == 0) {
            initRefreshRecyclerView(rvProduct, false, false, gridLayoutManager, new GridMangerDecorator(getResources().getDimensionPixelOffset(R.dimen.sixth)));
            adapter.addFooterView(R.layout.empty_view, rvProduct);
        } else {
            initRefreshRecyclerView(rvProduct, true, true, gridLayoutManager, new GridMangerDecorator(getResources().getDimensionPixelOffset(R.dimen.sixth)));
        }

    }

    private boolean isSearchAll() {
        return orderTypes != null;
    }

    /**
     * Body of onClick, run through OnClickClosure when the aspect proceeds; only the search button
     * triggers a reload.
     */
    static final void onClickBody(NewOrderActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.btn_search) {
            activity.rvProduct.refresh();
        }
    }

    @OnClick(R.id.btn_search)
    public void onClick(View view) {
        try {
            // Packs the activity, view and join point into an OnClickClosure and hands it to
            // SingleClickAspect's around advice, which decides whether onClickBody runs.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable unwrapped, checked ones included; the throw
            // here is never reached.
            throw rethrow(throwable);
        }
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.CODE_FILTER_PRODUCT, false, new HttpRequestCallback() {

            @Override
            public Observable getObservable(Retrofit retrofit, Bundle params) {
                String filterName;
                // The text comes from the visible box, because the two boxes are only synced when
                // the app bar crosses the 60% point.
                if (etTitleFilterName.getVisibility() == View.INVISIBLE) {
                    filterName = etFilterName.getText().toString();
                } else {
                    filterName = etTitleFilterName.getText().toString();
                }

                Observable<BaseResult<List<Product>>> observable;
                HttpUrlService httpUrlService = retrofit.create(HttpUrlService.class);
                if (isSearchAll()) {
                    Observable<BaseResult<List<Product>>> productObservable = getSearchObserver(httpUrlService, orderTypes.get(0), filterName);
                    // Each further type is chained with zipWith, so every request runs and one
                    // merged result is emitted only after all of them emit; e.g. types [1, 3, 5]
                    // give (r1 zip r3) zip r5.
                    for (int i = 1; i < orderTypes.size(); i++) {
                        productObservable = productObservable.zipWith(getSearchObserver(httpUrlService, orderTypes.get(i), filterName), new BiFunction<BaseResult<List<Product>>, BaseResult<List<Product>>, BaseResult<List<Product>>>() {
                            @Override
                            public BaseResult<List<Product>> apply(BaseResult<List<Product>> merged, BaseResult<List<Product>> next) throws Exception {
                                // The first failed result is passed on unchanged; otherwise the
                                // next data is appended to the first result's own list, which is
                                // created when null, so products keep the order of orderTypes.
                                if (!merged.isSuccessResult()) {
                                    return merged;
                                }
                                if (!next.isSuccessResult()) {
                                    return next;
                                }
                                List<Product> list = merged.getData();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                if (next.getData() != null) {
                                    list.addAll(next.getData());
                                }
                                merged.setData(list);
                                return merged;
                            }
                        });
                    }
                    observable = productObservable;
                } else {
                    observable = getSearchObserver(httpUrlService, orderType, filterName);
                }
                return observable;
            }
        });

    }

    private Observable<BaseResult<List<Product>>> getSearchObserver(HttpUrlService httpUrlService, int orderType, String filterName) {
        // The order type is sent as a string, the filter is trimmed, and the team code comes from
        // the current user's info.
        return httpUrlService.getProductByFilter(String.valueOf(orderType), ViivaUser.getInstance().getUserInfo().getTeamCode(), filterName.trim(), isCrossBorder? "C":null);
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable escape a method that
     * declares none; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
