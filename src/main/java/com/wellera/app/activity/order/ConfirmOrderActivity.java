/*
 * Shows an order-confirmation screen for either one product passed in for direct purchase or a
 * list of carts, then places the order. initView builds the item list and totals and starts two
 * requests: the default delivery address, and the real-name certification list when any item is
 * cross-border. onRequestSuccess fills addressBean and pagerNumber from those responses, and
 * onActivityResult replaces them when the user picks or edits an address or certification on
 * another screen. Clicks go through onClick, which hands SingleClickAspect an OnClickClosure whose
 * run dispatches to onClickBody. Ordering requires addressBean, plus pagerNumber for cross-border
 * carts; on success it sets RESULT_CODE_TO_PAY, finishes, and opens order detail or the order
 * list.
 */
package com.wellera.app.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.AddAddressActivity;
import com.wellera.app.activity.AddressActivity;
import com.wellera.app.activity.PagerNumberListActivity;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.ShoppingCartAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.AddressBean;
import com.wellera.app.net.bean.CartProduct;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderResult;
import com.wellera.app.net.bean.PagerNumber;
import com.wellera.app.net.bean.Product;
import com.wellera.app.net.bean.ShoppingCart;
import com.wellera.app.view.LinearDecorator;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class ConfirmOrderActivity extends BaseActivity {
    /**
     * Result handed back to the caller of open after an order is created; onRequestSuccess sets it
     * just before finish.
     */
    public static final int RESULT_CODE_TO_PAY = 0x100;
    public static final int RESULT_CODE_REFRESH = 0x101;

    /**
     * Describes the execution of onClick and is built once in the static initializer; each click
     * pairs it with the current activity and view to make a JoinPoint.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static part whose signature describes the public void onClick(View view) method
     * of this class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmOrderActivity.java", ConfirmOrderActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.order.ConfirmOrderActivity",
                        "android.view.View", "view", "", "void"), 178);
    }

    /**
     * Started for result so the caller receives RESULT_CODE_TO_PAY; the carts travel under the
     * "carts" extra that initView reads when no product is present.
     */
    public static void open(Activity activity, ArrayList<ShoppingCart> carts, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ConfirmOrderActivity.class)
                .putParcelableArrayListExtra("carts", carts), requestCode);
    }

    /**
     * Uses plain startActivity, so no result reaches the caller; the "product" extra makes
     * initView take the direct-buy path and leaves buyProduct non-null.
     */
    public static void buyNow(Context context, Product product) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class)
                .putExtra("product", product));
    }

    @BindView(R.id.group_address_root)
    View groupAddressRoot;
    @BindView(R.id.btn_new_address)
    View btnNewAddress;
    @BindView(R.id.group_certification)
    ViewGroup groupCertification;
    @BindView(R.id.btn_new_certification)
    View btnNewCertification;
    @BindView(R.id.group_certification_info)
    ViewGroup groupCertificationInfo;
    @BindView(R.id.tv_name)
    TextView tvRealName;
    @BindView(R.id.tv_pager_number)
    TextView tvID;
    @BindView(R.id.name)
    TextView tvReceiveUser;
    @BindView(R.id.phone)
    TextView tvReceivePhone;
    @BindView(R.id.addressDetail)
    TextView tvAddress;
    @BindView(R.id.isDefaultText)
    View vIsDefault;
    @BindView(R.id.rv_shopping)
    RecyclerView rvShoppingCart;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_pv)
    TextView tvPV;

    /**
     * True when any product in any cart is cross-border; it decides whether the certification
     * section is shown and whether a certification is required at order time.
     */
    private boolean isCrossProduct = false;
    /**
     * Non-null only on the buyNow path, and it selects which order request onClickBody sends.
     */
    Product buyProduct;
    /**
     * Chosen real-name certification: the first entry from the server list or the one picked on
     * the list screen; null until then, and sent as the id card id.
     */
    PagerNumber pagerNumber;
    /**
     * Delivery address; null until the default arrives or one is picked, and ordering is refused
     * while it is null.
     */
    AddressBean addressBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        ArrayList<ShoppingCart> carts;
        // A direct buy is wrapped in a single ShoppingCart so the adapter, totals and cross-border
        // check treat both entry paths alike.
        buyProduct = getIntent().getParcelableExtra("product");
        if (buyProduct != null) {
            carts = new ArrayList<>();
            carts.add(new ShoppingCart(buyProduct));
        } else {
            carts = getIntent().getParcelableArrayListExtra("carts");
        }
        // The return is needed because finish does not stop this method, and the code below would
        // dereference the missing list.
        if (carts == null || carts.isEmpty()) {
            showToast("请选择购买的商品");
            finish();
            return;
        }
        isCrossProduct = isCrossProduct(carts);
        // Certification data is fetched only for cross-border carts; otherwise the whole section
        // is hidden.
        if (isCrossProduct) {
            requestCertificationInfo();
        } else {
            groupCertification.setVisibility(View.GONE);
        }
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(this));
        ShoppingCartAdapter adapter = new ShoppingCartAdapter(this, true);
        adapter.setEntities(carts);
        rvShoppingCart.setAdapter(adapter);
        rvShoppingCart.addItemDecoration(new LinearDecorator(this));
        // Totals are computed once, from the entities just given to the adapter.
        calculateOrderPriceAndPV(adapter);
        // The address group stays hidden until a default address arrives; if none comes back it
        // stays hidden and btnNewAddress is left as the layout set it.
        groupAddressRoot.setVisibility(View.GONE);
        requestDefaultAddress();
    }

    /**
     * Returns true at the first cross-border product found; carts with null or empty product lists
     * are skipped, so an all-empty list gives false.
     */
    private boolean isCrossProduct(ArrayList<ShoppingCart> carts) {
        for (int i = 0; i < carts.size(); i++) {
            List<CartProduct> products = carts.get(i).getCartProduct();
            if (products == null || products.isEmpty()) {
                continue;
            }
            for (int j = 0; j < products.size(); j++) {
                if (products.get(j).isCrossBorderProduct()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sums qty × price and qty × pv over checked carts with BigDecimal. For example, qty 2 at
     * price 19.9 and pv 10, plus qty 1 at price 5 and pv 2.5, gives a total shown as 44.80 and a
     * PV of 22.5.
     */
    private void calculateOrderPriceAndPV(ShoppingCartAdapter adapter) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal pv = BigDecimal.ZERO;
        for (int i = 0; i < adapter.getEntities().size(); i++) {
            ShoppingCart cart = adapter.getItem(i);
            // Only carts whose isCheck is exactly 1 and that hold products add to the totals.
            if (cart.getIsCheck() != 1 || cart.getCartProduct() == null
                    || cart.getCartProduct().isEmpty()) {
                continue;
            }
            for (int j = 0; j < cart.getCartProduct().size(); j++) {
                CartProduct product = cart.getCartProduct().get(j);
                BigDecimal quantity = new BigDecimal(product.getQty());
                total = total.add(quantity.multiply(new BigDecimal(product.getPrice())));
                pv = pv.add(quantity.multiply(new BigDecimal(product.getPv())));
            }
        }
        // The "0.00" pattern always prints two decimals and at least one integer digit, so zero
        // shows as 0.00; toPlainString keeps PV free of exponent notation.
        tvTotal.setText("待付金额：¥" + new DecimalFormat("0.00").format(total));
        tvPV.setText("总PV：" + pv.toPlainString());
    }

    /**
     * Listens to the six bound ids; ConfirmOrderActivity_ViewBinding also wraps each one in a
     * DebouncingOnClickListener before calling here.
     */
    @OnClick({R.id.btn_new_address, R.id.btn_new_certification,
            R.id.group_certification_info, R.id.group_address, R.id.btn_order, R.id.btn_edit})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            // SingleClickAspect filters repeated clicks before running onClickBody
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, join point matches how OnClickClosure.run reads its state
            // array.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable from the aspect, checked ones included, through
            // unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so OnClickClosure can call it with the activity. The request codes 0x100–0x103 used
     * here must match the cases in onActivityResult.
     */
    static final void onClickBody(final ConfirmOrderActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_new_address:
                // New address uses request 0x101, whose result triggers a fresh default-address
                // request rather than reading an extra.
                AddAddressActivity.open(activity, null, 0x101);
                break;
            case R.id.btn_edit:
                // Passes the current address for editing; the 0x102 result comes back in the
                // "AddressBean" extra.
                AddAddressActivity.open(activity, activity.addressBean, 0x102);
                break;
            case R.id.btn_new_certification:
            case R.id.group_certification_info:
                // Both certification entry points open the same list with request 0x103.
                PagerNumberListActivity.open(activity, 0x103);
                break;
            case R.id.group_address:
                // Picks from saved addresses; the 0x100 result carries the chosen one in
                // "AddressBean".
                AddressActivity.openForSelect(activity, 0x100);
                break;
            case R.id.btn_order:
                // Address is checked first, then certification, which is required only for
                // cross-border carts.
                if (activity.addressBean == null) {
                    activity.showToast("请选择收货地址");
                    return;
                }
                if (activity.isCrossProduct && activity.pagerNumber == null) {
                    activity.showToast("请选择实名信息");
                    return;
                }
                // Direct buy uses request code CODE_BUY_NOW with a fixed quantity of 1, and cart
                // checkout uses CODE_ORDER_CREATE. Both end in the same success branch of
                // onRequestSuccess.
                if (activity.buyProduct != null) {
                    activity.request(HttpConfig.RequestCode.CODE_BUY_NOW, new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle args) {
                            String teamCode = ViivaUser.getInstance().getUserInfo()
                                    .getTeamCode();
                            // pagerNumber may be null here for carts that are not cross-border, so
                            // a null id card id is sent.
                            return retrofit.create(HttpUrlService.class).buyProduct(
                                    activity.addressBean.getFabId(),
                                    activity.pagerNumber == null ? null : activity.pagerNumber.getIdCardId(),
                                    activity.buyProduct.getPttId(), 1, teamCode, "1");
                        }
                    });
                } else {
                    // The cart order sends only the address and certification ids, while the
                    // direct buy also names the product and quantity; this path builds its params
                    // with a progress message.
                    activity.request(activity.getHttpParams(HttpConfig.RequestCode.CODE_ORDER_CREATE, "正在下单", new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle args) {
                            return retrofit.create(HttpUrlService.class).createOrder(
                                    activity.addressBean.getFabId(),
                                    activity.pagerNumber == null ? null : activity.pagerNumber.getIdCardId(), "1");
                        }
                    }));
                }
                break;
        }
    }

    private void requestDefaultAddress() {
        // Called from initView and again after a new address is added; the response lands in
        // onRequestSuccess under CODE_ADDRESS_GET_DEFAULT.
        request(HttpConfig.RequestCode.CODE_ADDRESS_GET_DEFAULT, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                return retrofit.create(HttpUrlService.class).getDefaultAddress();
            }
        });
    }

    private void requestCertificationInfo() {
        // Called only for cross-border carts; the response is handled under PAGER_NUMBER_LIST.
        request(HttpConfig.RequestCode.PAGER_NUMBER_LIST, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                return retrofit.create(HttpUrlService.class).getCrossList();
            }
        });
    }

    @Override
    public void onRequestSuccess(Object data, int reqCode, Bundle bundle) {
        // The base class handles the response before this screen's own cases run.
        super.onRequestSuccess(data, reqCode, bundle);
        switch (reqCode) {
            case HttpConfig.RequestCode.CODE_ADDRESS_GET_DEFAULT:
                addressBean = (AddressBean) data;
                // With no default address the address group stays hidden, and the user must add or
                // pick one before ordering.
                if (addressBean == null) {
                    return;
                }
                groupAddressRoot.setVisibility(View.VISIBLE);
                btnNewAddress.setVisibility(View.GONE);
                initAddress();
                break;
            case HttpConfig.RequestCode.PAGER_NUMBER_LIST://获取实名列表
                List<PagerNumber> certifications = (List<PagerNumber>) data;
                if (certifications == null || certifications.isEmpty()) {
                    return;
                }
                // The first certification is selected automatically; the user can change it
                // through the list screen.
                pagerNumber = certifications.get(0);
                initCertification();
                break;
            case HttpConfig.RequestCode.CODE_ORDER_CREATE:
            case HttpConfig.RequestCode.CODE_BUY_NOW:
                OrderResult result = (OrderResult) data;
                // An empty success list is treated as an error and the screen stays open so the
                // user can try again.
                if (result.getSuccess() == null || result.getSuccess().isEmpty()) {
                    showToast("订单数据有误");
                    return;
                }
                // The result is set before finish so it reaches the caller; finish does not end
                // this method, so the lines below still run.
                setResult(RESULT_CODE_TO_PAY);
                finish();
                // Exactly one order opens its detail; more than one opens the order list.
                if (result.getSuccess().size() == 1) {
                    OrderDetailActivity.open(ConfirmOrderActivity.this, (OrderInfo) result.getSuccess().get(0));
                } else {
                    OrderListActivity.open(ConfirmOrderActivity.this);
                }
                // Subscribers to TYPE_CART_REFRESH reload the cart after any successful order.
                EventBus.getDefault().post(new EventMessage(null, EventMessage.TYPE_CART_REFRESH));
                showToast("下单成功");
                // The cart count is reset to 0 after a cart checkout; a direct buy leaves the cart
                // as it is.
                if (reqCode == HttpConfig.RequestCode.CODE_ORDER_CREATE) {
                    ViivaUser.getInstance().setCartNum(0);
                }
                break;
        }
    }

    private void initCertification() {
        // Guards the 0x103 result, whose "certification" extra may be missing.
        if (pagerNumber == null) {
            return;
        }
        btnNewCertification.setVisibility(View.GONE);
        groupCertificationInfo.setVisibility(View.VISIBLE);
        tvRealName.setText(pagerNumber.getHideName());
        tvID.setText(pagerNumber.getHideID());
    }

    private void initAddress() {
        // First and last names are joined with no separator, and the address line joins province,
        // city, district and detail in that order.
        tvReceiveUser.setText(addressBean.getFirstName() + addressBean.getLastName());
        tvReceivePhone.setText(addressBean.getMobiletele());
        tvAddress.setText(addressBean.getProvinceName() + addressBean.getCityName()
                + addressBean.getDistrictName() + addressBean.getAddress());
        vIsDefault.setSelected(addressBean.isDefaultAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current address and certification stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x100:
                case 0x102://编辑
                    if (data == null) {
                        return;
                    }
                    AddressBean bean = data.getParcelableExtra("AddressBean");
                    if (bean == null) {
                        return;
                    }
                    addressBean = bean;
                    initAddress();
                    break;
                case 0x101://新增
                    requestDefaultAddress();
                    break;
                case 0x103://列表选中
                    if (data == null) {
                        return;
                    }
                    pagerNumber = data.getParcelableExtra("certification");
                    initCertification();
                    break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
