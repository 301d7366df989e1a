/*
 * Shows the current user's shopping cart as a list of ShoppingCart entries, each holding
 * CartProduct lines, and keeps either a footer with checked totals or an empty view in step with
 * it. The list loads through the base list fragment. EventBus events from the list ask to toggle a
 * cart's check state or to change a product's quantity, and the fragment stores the affected
 * object in opCart or opProduct before it sends the request. onRequestSuccess then applies the
 * same change locally by request code, recalculates the totals and clears the stored object. The
 * buy button passes through SingleClickAspect before handleBuyClick opens order confirmation with
 * the checked carts, and a refresh result from that screen reloads the list.
 */
package com.wellera.app.fragment.home;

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
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;
import com.wellera.app.activity.order.ConfirmOrderActivity;
import com.wellera.app.adapter.ShoppingCartAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.fragment.base.BaseListFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.CartProduct;
import com.wellera.app.net.bean.EventMessage;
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

/**
 * 购物车的当前商品
 */
public class ShoppingCartFragment extends BaseListFragment<ShoppingCart> {
    /**
     * Assigned by ShoppingCartFragment_ViewBinding, so this field and rvShopping stay
     * package-private for that class to set.
     */
    @BindView(R.id.btn_buy)
    View btnBuy;
    @BindView(R.id.rv_shopping)
    XRecyclerView rvShopping;

    /**
     * Holds the total price and PV text views. It is inflated once in initView and re-attached by
     * showTotalFooterView.
     */
    private View footerView;

    /**
     * Both labels are found inside footerView, so they exist whether or not that footer is
     * currently attached.
     */
    TextView tvTotalPrice;
    TextView tvTotalPV;

    /**
     * The empty-state footer. Each swap clears the footers before adding one, so only one of
     * footerView and emptyView is attached at a time.
     */
    private View emptyView;

    /**
     * 当前正在操作的商品
     */
    private CartProduct opProduct;

    /**
     * 正在操作的购物车
     */
    private ShoppingCart opCart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected BaseAdapter<ShoppingCart,?> getAdapter() {
        return new ShoppingCartAdapter(getActivity());
    }

    @Override
    protected void initView() {
        initRefreshRecyclerView(rvShopping,true,false,new LinearLayoutManager(this.getActivity()),new LinearDecorator(this.getActivity()));
        // The cart footer is inflated here only to keep a reference and read its text views. It is
        // then cleared, so the empty view is the starting footer until a load decides which one to
        // show.
        footerView = adapter.addFooterView(R.layout.footer_shopping_cart,rvShopping);
        adapter.clearFooterView();
        emptyView = adapter.addFooterView(R.layout.empty_view,rvShopping);
        tvTotalPrice = footerView.findViewById(R.id.tv_total_amount);
        tvTotalPV = footerView.findViewById(R.id.tv_total_pv);
        // Starts the first load of the list.
        rvShopping.refresh();
        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request code CODE_SHOPPING_LIST marks the list load, and isRecyclerViewDataRequest
        // checks the same code.
        return new ViivaHttpParams(getActivity(), this, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle savedInstanceState) {
                // Asks for the carts of the current user's country code.
                return retrofit.create(HttpUrlService.class).getShoppingCartList(
                        ViivaUser.getInstance().getUserInfo().getCountryCode());
            }
        },HttpConfig.RequestCode.CODE_SHOPPING_LIST);
    }


    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return HttpConfig.RequestCode.CODE_SHOPPING_LIST == requestCode;
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        super.onRequestSuccess(result, requestCode, bundle);
        // A list load recalculates the totals, then shows the empty view or the total footer
        // depending on whether any carts are present.
        if(isRecyclerViewDataRequest(requestCode)){
            calculateOrderPriceAndPV();
            if(adapter.getEntities().size() == 0){
                showEmptyView();
            }else{
                showTotalFooterView();
            }
        }
        // Each cart action repeats its server change locally, using the object stored when the
        // request was sent. It then clears that object so the next event starts fresh.
        switch (requestCode) {
            case HttpConfig.RequestCode.CODE_CART_MODIFY_NUM:
                //修改数量
                if(opProduct != null){
                    // The requested quantity becomes the shown quantity only after the server
                    // accepts it; with a null opProduct the list is left untouched.
                    opProduct.setQty(opProduct.getModifyNum());
                }else{
                    break;
                }
                adapter.notifyDataSetChanged();
                calculateOrderPriceAndPV();
                opProduct = null;
                break;
            case HttpConfig.RequestCode.CODE_CART_DELETE:
                //删除购物车
                removeProductFromCart(opProduct);
                adapter.notifyDataSetChanged();
                calculateOrderPriceAndPV();
                opProduct = null;
                if(adapter.getEntities().size() == 0){
                    showEmptyView();
                }
                break;
            case HttpConfig.RequestCode.CODE_CART_MODIFY_STATUS:
                //选择或者取消商品
                if(opCart != null){
                    // Flips 1 to 0 and any other value to 1, which matches the status the request
                    // sent from the value before the flip.
                    opCart.setIsCheck(opCart.getIsCheck() == 1?0:1);
                }else{
                    break;
                }
                calculateOrderPriceAndPV();
                adapter.notifyDataSetChanged();
                opCart = null;
                break;

        }
    }

    /**
     * 购物车没有商品时显示空视图
     */
    private void showEmptyView(){
        adapter.clearFooterView();
        adapter.addFooterView(emptyView);
        // With nothing to order, the buy button is hidden.
        btnBuy.setVisibility(View.GONE);
    }

    /**
     * 有商品的时候显示总的Footer
     */
    private void showTotalFooterView(){
        adapter.clearFooterView();
        adapter.addFooterView(footerView);
        btnBuy.setVisibility(View.VISIBLE);
    }

    /**
     * Sums quantity, price and PV over the products of checked carts only, writes the two footer
     * labels and stores the item count on the user singleton. Example: one checked cart holding a
     * product with qty 2, price 12.5 and PV 3 gives ¥25.00, 6PV and a count of 2. With no checked
     * carts the labels read ¥0.00 and 0PV and the count is 0.
     */
    private void calculateOrderPriceAndPV(){
        BigDecimal opTotalPrice = BigDecimal.ZERO;
        BigDecimal opTotalPV = BigDecimal.ZERO;
        int totalNum = 0;
        for (int i = 0; i < adapter.getEntities().size();i++) {
            ShoppingCart item  = adapter.getItem(i);
            if(item.getIsCheck() == 1){
                if(item.getCartProduct() != null && !item.getCartProduct().isEmpty()){
                    for(int j=0; j< item.getCartProduct().size();j++){
                        CartProduct product = item.getCartProduct().get(j);
                        totalNum += product.getQty();
                        // BigDecimal keeps the price and PV sums exact instead of piling up
                        // floating-point error.
                        BigDecimal num = new BigDecimal(product.getQty());
                        opTotalPrice = opTotalPrice.add(num.multiply(new BigDecimal(product.getPrice())));
                        opTotalPV = opTotalPV.add(num.multiply(new BigDecimal(product.getPv())));
                    }
                }
            }
        }
        // Price is shown rounded to two decimals, while PV is printed in plain notation with no
        // forced scale.
        DecimalFormat formater = new DecimalFormat("0.00");
        tvTotalPrice.setText("¥"+formater.format(opTotalPrice));
        tvTotalPV.setText(opTotalPV.toPlainString()+"PV");
        ViivaUser.getInstance().setCartNum(totalNum);

    }


    /**
     * 从购物车中移除该商品，店铺下没有商品时一并移除该店铺
     * @param opProduct 要移除的商品
     */
    private void removeProductFromCart(CartProduct opProduct){
        for (int i = 0; i < adapter.getEntities().size();i++) {
            ShoppingCart item  = (ShoppingCart) adapter.getEntities().get(i);
            if (item.getCartProduct() != null && !item.getCartProduct().isEmpty()) {
                for (int j = 0; j < item.getCartProduct().size(); j++) {
                    CartProduct product = item.getCartProduct().get(j);
                    // Matches by identity, so opProduct must be the instance held in the adapter's
                    // list, not an equal copy.
                    if(product == opProduct){
                        item.getCartProduct().remove(j);
                        if(item.getCartProduct().size() == 0){
                            adapter.getEntities().remove(i);
                        }
                        // Leaves only the inner loop; the outer loop goes on over the remaining
                        // carts.
                        break;
                    }
                }
            }
        }
    }

    //点击先经过 SingleClickAspect 过滤，再执行 handleBuyClick
    @OnClick(R.id.btn_buy)
    public void onClick(View view) {
        try {
            // Builds a join point from the static part set up in initJoinPoints, with this
            // fragment as both this and target and the view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in ShoppingCartClickClosure.run: fragment, view, join
            // point.
            Object[] state = {this, view, joinPoint};
            // The aspect decides whether to proceed; proceeding calls the closure's run, which
            // calls handleBuyClick.
            aspect.aroundJoinPoint(new ShoppingCartClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice goes on unchanged, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the request code passed to ConfirmOrderActivity.open. Result RESULT_CODE_REFRESH
        // reloads the cart.
        if(requestCode == 256 && resultCode == ConfirmOrderActivity.RESULT_CODE_REFRESH){
            rvShopping.refresh();
        }
    }

    @Subscribe
    public void onProductAddToCard(EventMessage message) {
        // Other message types are ignored; a cart refresh reloads the list from the server.
        if(message.getMessageType() == EventMessage.TYPE_CART_REFRESH){
            rvShopping.refresh();
        }
    }

    @Subscribe
    public void onOrderChange(ShoppingCart opCart) {
        // Several screens can receive the same event, so a fragment not in front ignores it.
        if(!isResumed()){
            return;
        }
        // The request callback reads this field rather than the parameter, and case
        // CODE_CART_MODIFY_STATUS clears it after success.
        this.opCart = opCart;
        BaseHttpParam  param = new ViivaHttpParams(getActivity(), this, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle savedInstanceState) {
                // Sends the opposite of the current check state; the local flag is flipped only on
                // success.
                String statuz = ShoppingCartFragment.this.opCart.getIsCheck() == 1?"0":"1";
                return retrofit.create(HttpUrlService.class).modifyCartStatus(ShoppingCartFragment.this.opCart.getScId(),statuz);
            }
        },HttpConfig.RequestCode.CODE_CART_MODIFY_STATUS);
        request(param);
    }

    @Subscribe
    public void onProductNumChange(CartProduct opProduct) {
        //可能有多个界面同时接收该事件，不在前台时不处理
        if(!isResumed()){
            return;
        }
        this.opProduct = opProduct;
        // A quantity of zero or less becomes a delete once the dialog is confirmed; without
        // confirmation nothing is sent.
        if(opProduct.getModifyNum() <= 0){
            new ConfirmDialog(getActivity(), "将该商品从购物车中移除", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    request(HttpConfig.RequestCode.CODE_CART_DELETE,"正在删除", new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle savedInstanceState) {
                            // Sends the product line id together with its cart id.
                            return retrofit.create(HttpUrlService.class).deleteProductFromShoppingCart(ShoppingCartFragment.this.opProduct.getSclId(),ShoppingCartFragment.this.opProduct.getScId());
                        }
                    });
                }
            },true).show(rvShopping);
        }else{
            // On success, case CODE_CART_MODIFY_NUM copies getModifyNum into the product's
            // quantity.
            request(HttpConfig.RequestCode.CODE_CART_MODIFY_NUM,"正在修改...", new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle savedInstanceState) {
                    return retrofit.create(HttpUrlService.class).modifyProductNum(ShoppingCartFragment.this.opProduct.getSclId(),String.valueOf(ShoppingCartFragment.this.opProduct.getModifyNum()));
                }
            });
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment gets no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by the static initializer below. That block comes after this declaration, so this null
     * initializer runs first and does not overwrite the value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ShoppingCartFragment.java", ShoppingCartFragment.class);
        // The signature strings describe onClick(View view) as a public void method of this class.
        ShoppingCartFragment.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.fragment.home.ShoppingCartFragment", "android.view.View", "view", "", "void"), 255);
    }

    /**
     * Runs when the aspect proceeds. It collects the checked carts in adapter order and opens
     * order confirmation with them under request code 256, which onActivityResult checks; when
     * none are checked it shows a prompt toast instead. It is static, so the closure can call it
     * with the fragment passed in.
     */
    static final void handleBuyClick(final ShoppingCartFragment fragment, View view, JoinPoint joinPoint) {

        switch (view.getId()){
            case R.id.btn_buy:
                ArrayList<ShoppingCart> products = new ArrayList<>();
                for(int i=0;i< fragment.adapter.getItemCount() ;i++){
                    ShoppingCart cart = fragment.adapter.getItem(i);
                    // The null check skips positions for which getItem yields no cart.
                    if(cart != null && cart.getIsCheck() ==1){
                        products.add(cart);
                    }
                }
                if(products.isEmpty()){
                    ToastUtils.show("请选择购买的商品");
                }else {
                    ConfirmOrderActivity.open(fragment.getActivity(),products,256);
                }
                break;
        }

    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check takes place and the original Throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before any click can build a join point.
        initJoinPoints();
    }

}
