/*
 * Shows the user's shopping cart as a refreshable list of carts, each holding products, with a
 * footer that totals the price and PV of checked carts. Adapter rows post EventBus events: a
 * CartProduct event changes a product's count or, at zero or below, asks to delete it, and a
 * ShoppingCart event toggles that cart's checked flag. Each handler stores its target in opProduct
 * or opCart and sends a Retrofit request; onRequestSuccess then applies the change locally,
 * recomputes totals and clears the field. The buy button passes through SingleClickAspect, then
 * collects checked carts and opens ConfirmOrderActivity, whose result closes or reloads the cart.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.ShoppingCartAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.CartProduct;
import com.wellera.app.net.bean.ShoppingCart;
import com.wellera.app.view.LinearDecorator;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

public class ShoppingCartActivity extends BaseListActivity<ShoppingCart>
{
    /**
     * Describes the onClick method execution; built once in the static block and combined with
     * each click's target and view into a join point.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.rv_shopping)
    XRecyclerView rvShopping;
    /**
     * Footer text views, looked up in initView after the footer is added; only
     * calculateOrderPriceAndPV writes them.
     */
    TextView tvTotalPrice, tvTotalPV;
    /**
     * Product whose count change or removal is in flight; set by onProductNumChange and cleared in
     * onRequestSuccess once applied.
     */
    private CartProduct opProduct;
    /**
     * Kept so onBackPressed can dismiss the removal prompt instead of leaving the screen.
     */
    private ConfirmDialog confirmWindow;
    /**
     * Cart whose checked-flag toggle is in flight; set by onOrderChange, flipped and cleared on
     * success.
     */
    private ShoppingCart opCart;

    static
    {
        Factory factory = new Factory("ShoppingCartActivity.java", ShoppingCartActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.ShoppingCartActivity",
                        "android.view.View", "view", "", "void"), 229);
    }

    public static void open(Context context)
    {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    @Override
    protected void initView()
    {
        setTitle("购物车");
        initRefreshRecyclerView(rvShopping, true, false, new LinearLayoutManager(this), new LinearDecorator(this));
        // The footer carries the totals; its text views are found here so each later recalculation
        // can fill them.
        View footer = adapter.addFooterView(R.layout.footer_shopping_cart, rvShopping);
        tvTotalPrice = (TextView) footer.findViewById(R.id.tv_total_amount);
        tvTotalPV = (TextView) footer.findViewById(R.id.tv_total_pv);
        // Starts the first load, built by getListParams; its success arrives in onRequestSuccess
        // with CODE_SHOPPING_LIST and fills in the totals.
        rvShopping.refresh();
        // Lets the two @Subscribe methods receive CartProduct and ShoppingCart events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onProductNumChange(CartProduct product)
    {
        // Shared with the request callbacks and onRequestSuccess; a second event before success
        // replaces it.
        opProduct = product;
        // A requested count of zero or below means removal, confirmed by the user first; the local
        // qty stays unchanged until the server answers.
        if (product.getModifyNum() <= 0)
        {
            confirmWindow = new ConfirmDialog(this, "将该商品从购物车中移除", new ConfirmDialog.OnConfirmListener()
            {
                @Override
                public void onConfirm()
                {
                    request(HttpConfig.RequestCode.CODE_CART_DELETE, "正在删除", new HttpRequestCallback()
                    {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle param)
                        {
                            return retrofit.create(HttpUrlService.class).deleteProductFromShoppingCart(opProduct.getSclId(), opProduct.getScId());
                        }
                    });
                }
            }, true);
            confirmWindow.show(rvShopping);
        }
        else
        {
            request(HttpConfig.RequestCode.CODE_CART_MODIFY_NUM, "正在修改...", new HttpRequestCallback()
            {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle param)
                {
                    // Sends the requested count; qty is only set to it locally in
                    // onRequestSuccess.
                    return retrofit.create(HttpUrlService.class).modifyProductNum(opProduct.getSclId(), String.valueOf(opProduct.getModifyNum()));
                }
            });
        }
    }

    @Subscribe
    public void onOrderChange(ShoppingCart cart)
    {
        opCart = cart;
        request(new ViivaHttpParams(this, this, new HttpRequestCallback()
        {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle param)
            {
                // Sends the toggled value: a checked cart (1) sends "0", and anything else sends
                // "1". The local flag changes only on success, in case CODE_CART_MODIFY_STATUS.
                String status = opCart.getIsCheck() == 1 ? "0" : "1";
                return retrofit.create(HttpUrlService.class).modifyCartStatus(opCart.getScId(), status);
            }
        }, HttpConfig.RequestCode.CODE_CART_MODIFY_STATUS));
    }

    @Override
    protected BaseAdapter<ShoppingCart, ?> getAdapter()
    {
        return new ShoppingCartAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams()
    {
        return new ViivaHttpParams(this, this, new HttpRequestCallback()
        {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle param)
            {
                // Asks for the carts of the current user's country code.
                return retrofit.create(HttpUrlService.class).getShoppingCartList(ViivaUser.getInstance().getUserInfo().getCountryCode());
            }
        }, HttpConfig.RequestCode.CODE_SHOPPING_LIST);
    }

    @Override
    public void onRequestSuccess(Object response, int apiCode, Bundle param)
    {
        // The base class handles the response first; the totals below are then computed from the
        // adapter's entities.
        super.onRequestSuccess(response, apiCode, param);
        // Totals are rebuilt whenever the list reloads (code CODE_SHOPPING_LIST).
        if (isRecyclerViewDataRequest(apiCode))
            calculateOrderPriceAndPV();
        switch (apiCode)
        {
            case HttpConfig.RequestCode.CODE_CART_DELETE:
                // Matching is by reference (==), so the product is only found if opProduct is the
                // same instance held in the adapter's list.
                removeProductFromCart(opProduct);
                adapter.notifyDataSetChanged();
                calculateOrderPriceAndPV();
                opProduct = null;
                break;
            case HttpConfig.RequestCode.CODE_CART_MODIFY_NUM:
                if (opProduct != null){
                    // Copies the confirmed count into qty so the new totals use it.
                    opProduct.setQty(opProduct.getModifyNum());
                    adapter.notifyDataSetChanged();
                    calculateOrderPriceAndPV();
                    opProduct = null;
                }
                break;
            case HttpConfig.RequestCode.CODE_CART_MODIFY_STATUS:
                if (opCart != null)
                {
                    // Mirrors the value sent in onOrderChange: 1 becomes 0, anything else becomes
                    // 1.
                    opCart.setIsCheck(opCart.getIsCheck() == 1 ? 0 : 1);
                    calculateOrderPriceAndPV();
                    adapter.notifyDataSetChanged();
                    opCart = null;
                }
        }
    }

    /**
     * Sums only carts with isCheck 1 and a non-empty product list: price adds qty times price and
     * PV adds qty times pv. Example: 2 at 19.90 plus 1 at 5 gives 44.80, shown as ¥44.80 through
     * the "0.00" pattern.
     */
    private void calculateOrderPriceAndPV()
    {
        BigDecimal price = BigDecimal.ZERO, pv = BigDecimal.ZERO;
        int productNum = 0;
        for (int i = 0; i < adapter.getEntities().size(); i++)
        {
            ShoppingCart cart = adapter.getItem(i);
            if (cart.getIsCheck() != 1 || cart.getCartProduct() == null || cart.getCartProduct().isEmpty())
                continue;
            for (int j = 0; j < cart.getCartProduct().size(); j++)
            {
                CartProduct product = cart.getCartProduct().get(j);
                productNum += product.getQty();
                BigDecimal qty = new BigDecimal(product.getQty());
                price = price.add(qty.multiply(new BigDecimal(product.getPrice())));
                pv = pv.add(qty.multiply(new BigDecimal(product.getPv())));
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        tvTotalPrice.setText("¥" + df.format(price));
        // PV uses toPlainString, so its scale follows the BigDecimal inputs rather than the fixed
        // two decimals of the price.
        tvTotalPV.setText(pv.toPlainString() + "PV");
        // Counts units, not lines: two of one product add 2 to the stored cart number.
        ViivaUser.getInstance().setCartNum(productNum);
    }

    /**
     * Scans every cart for the exact instance; on a match the product is removed, and a cart left
     * with no products is dropped from the list.
     */
    private void removeProductFromCart(CartProduct product)
    {
        for (int i = 0; i < adapter.getEntities().size(); i++)
        {
            ShoppingCart cart = adapter.getEntities().get(i);
            if (cart.getCartProduct() == null || cart.getCartProduct().isEmpty())
                continue;
            for (int j = 0; j < cart.getCartProduct().size(); j++)
            {
                if (cart.getCartProduct().get(j) == product)
                {
                    cart.getCartProduct().remove(j);
                    if (cart.getCartProduct().size() == 0)
                        adapter.getEntities().remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Runs through the closure once the aspect proceeds. For btn_buy only, it gathers carts with
     * isCheck 1 in adapter order, shows a toast if there are none, and otherwise opens
     * ConfirmOrderActivity with request code 256, the code onActivityResult handles.
     */
    static final void onClickAround(ShoppingCartActivity activity, View v, JoinPoint point)
    {
        if (v.getId() == R.id.btn_buy)
        {
            ArrayList<ShoppingCart> orderList = new ArrayList<>();
            for (int i = 0; i < activity.adapter.getItemCount(); i++)
            {
                ShoppingCart cart = activity.adapter.getItem(i);
                if (cart == null || cart.getIsCheck() != 1)
                    continue;
                orderList.add(cart);
            }
            if (orderList.isEmpty())
            {
                activity.showToast("请选择购买的商品");
                return;
            }
            ConfirmOrderActivity.open(activity, orderList, 256);
        }
    }

    // Routes the click through SingleClickAspect, which suppresses repeated taps.
    @OnClick(R.id.btn_buy)
    public void onClick(View v)
    {
        try
        {
            // Joins the static part with this activity and the clicked view to describe this
            // particular call.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: the closure's run casts state[0] to the activity, state[1] to the
            // view and state[2] to the join point.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ShoppingCartActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            // aroundJoinPoint may throw any Throwable; it is passed on unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 256:
                // Result RESULT_CODE_TO_PAY closes the cart. Result RESULT_CODE_REFRESH reloads it.
                if (resultCode == ConfirmOrderActivity.RESULT_CODE_TO_PAY)
                    finish();
                else if (resultCode == ConfirmOrderActivity.RESULT_CODE_REFRESH)
                    rvShopping.refresh();
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the removal prompt is open, Back only closes it.
        if (confirmWindow != null && confirmWindow.isShowing())
            confirmWindow.dismiss();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int apiCode)
    {
        // Only code CODE_SHOPPING_LIST carries list data. The delete, count and check codes are
        // handled in onRequestSuccess.
        return HttpConfig.RequestCode.CODE_SHOPPING_LIST == apiCode;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
