/*
 * Shows one product passed in the launching Intent. It fills in the name, prices, PV and an image
 * carousel, loads a tall introduction image into a zoomable view, and asks the server for related
 * products to show in a two-column grid. Network calls go through request(), and their replies
 * come back to onRequestSuccess() keyed by request code; a successful cart add raises the count
 * cached in ViivaUser and posts a cart-refresh event. The cart badge is read from ViivaUser at
 * start and again on each TYPE_CART_NUM event, so initData() registers with EventBus and
 * onDestroy() unregisters and cancels the pending image download.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.ProductSharePreviewActivity;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.home.HomeProductAdapter;
import com.wellera.app.dialog.ProductInfoDialog;
import com.wellera.app.dialog.ProductTypeSelectDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderType;
import com.wellera.app.net.bean.Product;
import com.wellera.app.net.bean.UserInfo;
import com.wellera.app.utils.ImageLoaderUtil;
import com.wellera.app.view.CarouselView;
import com.wellera.app.view.GridMangerDecorator;
import com.ym.ultraviewpager.UltraViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_product)
    UltraViewPager ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pv)
    TextView tvPV;
    @BindView(R.id.tv_price_decs)
    TextView tvDecs;
    @BindView(R.id.tv_no_decs)
    View tvNoDecs;
    @BindView(R.id.tv_no_knowledge)
    View tvNoKnowledge;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.iv_decs)
    SubsamplingScaleImageView ivDecs;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    /**
     * Local copy of the cart count from ViivaUser, refreshed by setCartNum() and incremented after
     * a successful add.
     */
    private int cartNum;
    /**
     * Built on the first add-to-cart tap for a product with variants, then reused.
     */
    private ProductTypeSelectDialog dialog;
    /**
     * Both info dialogs are built on first use from the product's text and reused afterwards.
     */
    private ProductInfoDialog decsDialog;
    private ProductInfoDialog knowledgeDialog;

    /**
     * Set once in initView(); the click handlers, requests and menu methods all read it without a
     * null check.
     */
    private Product product;
    private HomeProductAdapter adapter;
    /**
     * Handle of the background file download, kept so onDestroy() can cancel it.
     */
    private Disposable decsDisposable;

    /**
     * The extra key "product" must match the one read back in initView().
     */
    public static void open(Context context, Product product) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("product", product));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected boolean getFitSystemWindows() {
        return false;
    }


    @Override
    protected void initView() {
        product = getIntent().getParcelableExtra("product");
        // Without a product the screen shows a toast and finishes, and none of the views, requests
        // or the adapter are set up.
        if (product == null) {
            showToast("商品参数有误!");
            finish();
        } else {
            initToolbar(product.getCrossBorderProductName());
            new CarouselView<>(ivProduct, true, null).setCarousels(product.getImageList2());
            tvProductName.setText(product.getCrossBorderProductName());
            // The pattern always prints two decimals, e.g. 12.5 becomes "12.50".
            DecimalFormat df = new DecimalFormat("0.00");
            tvPrice.setText("¥" + df.format(product.getPrice()));
            tvPV.setText(product.getPv() + "PV");
            String price, retailPrice;
            // For sales orders the first slot of the label gets getPrice() and the second
            // getRetailPrice(); otherwise they swap, so price 80 and retail price 100 give 80.00
            // then 100.00 for a sales order and 100.00 then 80.00 for any other type.
            if (OrderType.isSalesOrder(product.getOrderType())) {
                price = df.format(product.getPrice());
                retailPrice = df.format(product.getRetailPrice());
            } else {
                price = df.format(product.getRetailPrice());
                retailPrice = df.format(product.getPrice());
            }
            tvDecs.setText(String.format("零售价：¥%1s / 会员价：¥%2s", price, retailPrice));
            // The placeholders are hidden with INVISIBLE, so they still keep their place in the
            // layout.
            if (!TextUtils.isEmpty(product.getProductDesc())) {
                tvNoDecs.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(product.getHealthKnowledge())) {
                tvNoKnowledge.setVisibility(View.INVISIBLE);
            }

            // The bitmap load only measures the image: once it is ready, its width sets a minimum
            // scale that fills the view's inner width, e.g. a 1080-pixel inner width over a
            // 540-pixel image gives 2.0.
            ImageLoaderUtil.loadHeightWrapperImage(this, product.getProductIntroductionPdf(), new RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    float scale = (ivDecs.getWidth() - ivDecs.getPaddingLeft() - ivDecs.getPaddingRight()) / (float) resource.getWidth();
                    ivDecs.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                    ivDecs.setMinScale(scale);
                    // The same URL is then fetched as a File on the io scheduler, since the
                    // zoomable view is given a file uri; the blocking get() stays off the main
                    // thread.
                    Observable.just(product.getProductIntroductionPdf())
                            .map(new Function<String, File>() {
                                @Override
                                public File apply(String url) throws Exception {
                                    return Glide.with(ProductDetailActivity.this)
                                            .asFile()
                                            .load(url).submit().get();
                                }
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<File>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Kept so onDestroy() can cancel a download still running when
                                    // the screen closes.
                                    decsDisposable = d;
                                }

                                @Override
                                public void onNext(File o) {
                                    ivDecs.setImage(ImageSource.uri(Uri.fromFile(o)));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed download is only logged, and the description view
                                    // stays blank.
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                    // Returning false lets Glide carry on delivering the bitmap to its own target.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // No fallback image is set on failure.
                    return false;
                }
            });
            adapter = new HomeProductAdapter(this);
            rvProduct.setAdapter(adapter);
            rvProduct.setLayoutManager(new GridLayoutManager(this, 2));
            rvProduct.addItemDecoration(new GridMangerDecorator(getResources().getDimensionPixelOffset(R.dimen.ten), true));
            setCartNum();
            // Request code CODE_RELATIVE_PRODUCT is matched in onRequestSuccess() to fill the
            // related-products grid.
            request(HttpConfig.RequestCode.CODE_RELATIVE_PRODUCT, new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                    HttpUrlService service = retrofit.create(HttpUrlService.class);
                    // Reads the team code from the cached user info, so getUserInfo() must be
                    // non-null when this runs.
                    return service.getRelativeProduct(product.getUniNo(), ViivaUser.getInstance().getUserInfo().getTeamCode(), String.valueOf(product.getOrderType()));
                }
            });
        }

    }

    /**
     * A count of zero or less hides the badge instead of showing "0".
     */
    private void setCartNum() {
        cartNum = ViivaUser.getInstance().getCartNum();
        if (cartNum <= 0) {
            tvCartNum.setVisibility(View.GONE);
        } else {
            tvCartNum.setText(String.valueOf(cartNum));
            tvCartNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy(); without it onMsgEvent() never receives
        // cart-count events.
        EventBus.getDefault().register(this);
    }

    private void initToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);
        // The title shows only when the app bar is fully collapsed, and is hidden while expanded
        // or in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    //折叠状态
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                } else {
                    //展开或中间状态
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.btn_shopping, R.id.btn_knowledge, R.id.btn_decs, R.id.btn_add_cart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shopping:
                ShoppingCartActivity.open(this);
                break;
            case R.id.btn_knowledge:
                // An empty text makes the button do nothing, matching the placeholder left visible
                // in initView().
                if (TextUtils.isEmpty(product.getHealthKnowledge())) {
                    break;
                }
                if (knowledgeDialog == null) {
                    List<String> list = new ArrayList<>();
                    list.add(product.getHealthKnowledge());
                    knowledgeDialog = ProductInfoDialog.create(this, "健康知识", null, list);
                }
                knowledgeDialog.show(rvProduct);
                break;
            case R.id.btn_decs:
                if (TextUtils.isEmpty(product.getProductDesc())) {
                    break;
                }
                if (decsDialog == null) {
                    List<String> list = new ArrayList<>();
                    list.add(product.getProductDesc());
                    decsDialog = ProductInfoDialog.create(this, "商品描述", null, list);
                }
                decsDialog.show(rvProduct);
                break;
            case R.id.btn_add_cart:
                // Products with variants open the selector, whose confirm callback passes the
                // chosen quantity, color and size; others add quantity "1" with null color and
                // size.
                if (product.isTypeProduct()) {
                    if (dialog == null) {
                        dialog = new ProductTypeSelectDialog(this, product, new ProductTypeSelectDialog.ConfirmCallback() {
                            @Override
                            public void onConfirm(String color, String size, String qty) {
                                addToCart(qty, color, size);
                            }
                        });
                    }
                    dialog.show(v);
                } else {
                    addToCart("1", null, null);
                }
                break;
        }
    }

    /**
     * Request code CODE_CART_ADD_PRODUCT is matched in onRequestSuccess() for the toast and count
     * update.
     */
    final void addToCart(String qty, String color, String size) {
        // The reply arrives in onRequestSuccess() under this request code, which updates the count
        // and posts the refresh event.
        request(HttpConfig.RequestCode.CODE_CART_ADD_PRODUCT, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                UserInfo userInfo = ViivaUser.getInstance().getUserInfo();
                HttpUrlService service = retrofit.create(HttpUrlService.class);
                return service.addToCart(product.getPttId(), qty, String.valueOf(product.getOrderType()), userInfo.getTeamCode(),
                        userInfo.getCountryCode(), "1", color, size);
            }
        });
    }

    @Override
    public void onRequestSuccess(Object data, int reqCode, Bundle bundle) {
        // The base class runs its handling first for every request code.
        super.onRequestSuccess(data, reqCode, bundle);
        switch (reqCode) {
            case HttpConfig.RequestCode.CODE_RELATIVE_PRODUCT:
                // The response for code CODE_RELATIVE_PRODUCT is taken to be a List<Product>. The
                // cast is unchecked.
                List<Product> list = (List<Product>) data;
                adapter.setEntities(list);
                break;
            case HttpConfig.RequestCode.CODE_CART_ADD_PRODUCT:
                showToast("加入购物车成功");
                // Pre-increment stores the new count, e.g. 2 becomes 3. The badge on this screen
                // is redrawn only by setCartNum(), which runs on a TYPE_CART_NUM event.
                ViivaUser.getInstance().setCartNum(++cartNum);
                // Posted so other screens holding the cart can reload it.
                EventBus.getDefault().post(new EventMessage(null, EventMessage.TYPE_CART_REFRESH));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The share menu appears only for order type TYPE_SALES.
        if (product.getOrderType() == OrderType.TYPE_SALES) {
            getMenuInflater().inflate(R.menu.menu_product_detail, menu);
            return true;
        } else {
            // Other order types get no share item.
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow closes the screen; super is still called for every item below.
            finish();
        } else if (item.getItemId() == R.id.btn_share) {
            ProductSharePreviewActivity.open(this, product);
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onMsgEvent(EventMessage message) {
        // Other message types are ignored here.
        if (message.getMessageType() == EventMessage.TYPE_CART_NUM) {
            setCartNum();
        }
    }

    @Override
    protected View getMarginView() {
        return toolbar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the bitmap never became ready, so no download was started.
        if (decsDisposable != null) {
            decsDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }
}
