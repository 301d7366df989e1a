/*
 * Lets the user pick how to pay an order and then submits that payment. initView shows the fee and
 * the amount due after any discount. Real-money orders get a fixed list of choices; other orders
 * load request 2030, which zips three balance calls into the enabled choices. Pressing pay
 * validates the input in getPayParams, runs the stock check, and on its success either opens the
 * fund password dialog or calls pay(). onRequestSuccess then sends the user to a web page, to
 * Alipay or straight to onPayFinish, which posts refresh events and returns RESULT_OK.
 */
package com.wellera.app.activity.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.portal.viiva.core.utils.StringUtils;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;
import com.wellera.app.activity.WebActivity;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.PaymentAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.dialog.PayDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.HLBParams;
import com.wellera.app.net.bean.JfiBankbookBalance;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.PaymentChoice;
import com.wellera.app.utils.RSAUtil;
import com.wellera.app.utils.VoucherBalanceUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * 支付
 */
public class PayActivity extends BaseListActivity<PaymentChoice> {


    @BindView(R.id.rv_pay)
    XRecyclerView rvPay;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Order amount rounded to two decimals, before any discount; it is what the adapter and
     * getRequestParams receive, while the discount only changes the displayed total and is applied
     * through useCouponIds.
     */
    private BigDecimal totalAmount = BigDecimal.ZERO;


    private BigDecimal voucherBalance = BigDecimal.ZERO; //创业基金
    /**
     * Most voucher funds this order may use: the product price times the server's percent limit,
     * capped at voucherBalance; stays zero until request 2030 succeeds.
     */
    private BigDecimal maxVoucherLimit = BigDecimal.ZERO; //创业基金
    private BigDecimal walletBalance = BigDecimal.ZERO; //钱包余额
    private BigDecimal fundBalance = BigDecimal.ZERO;//分期基金
    /**
     * Set by getPayParams from the expanded row, and read again in onRequestSuccess to decide how
     * a success is handled.
     */
    private PaymentChoice choice; //当前选择的支付
    /**
     * Set only after Alipay is launched, so the next onResume asks the user whether payment
     * finished.
     */
    private boolean isToPay;
    OrderInfo orderInfo;
    String otherUserCode;
    private String discountIds;

    /**
     * payAmount travels under the key discountAmount, which initView subtracts from the order
     * amount for display.
     */
    public static void open(Activity activity, OrderInfo orderInfo, String otherUserCode, String discountIds, String payAmount, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("orderInfo", orderInfo)
                .putExtra("otherUserCode", otherUserCode)
                .putExtra("discountIds", discountIds)
                .putExtra("discountAmount", payAmount), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        setTitle("选择支付方式");
        orderInfo = getIntent().getParcelableExtra("orderInfo");
        otherUserCode = getIntent().getStringExtra("otherUserCode");
        discountIds = getIntent().getStringExtra("discountIds");
        // Without an order nothing below can build requests, so the screen closes at once.
        if (orderInfo == null) {
            showToast("订单参数有误");
            finish();
            return;
        }

        // The double goes through BigDecimal.valueOf and is rounded half up, so 19.9 shows as
        // 19.90.
        totalAmount = BigDecimal.valueOf(orderInfo.getAmount().doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvFee.setText(String.format("物流费：¥%1s", TextUtils.isEmpty(orderInfo.getFee()) ? "0" : orderInfo.getFee()));
        String disCountAmount = getIntent().getStringExtra("discountAmount");
        if (TextUtils.isEmpty(disCountAmount)) {
            //没有优惠金额
            tvTotal.setText(String.format("待付金额：¥%1s", totalAmount.toPlainString()));
        } else {
            //有优惠金额, 待付金额最小为0
            BigDecimal discountAmount = new BigDecimal(disCountAmount);
            // Example: total 50.00 with discount 60 gives -10.00, which is clamped to 0 so the
            // label never shows a negative amount due.
            BigDecimal finalAmount = totalAmount.subtract(discountAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (finalAmount.compareTo(BigDecimal.ZERO) < 0) {
                finalAmount = BigDecimal.ZERO;
            }
            tvTotal.setText(String.format("待付金额：¥%1s", finalAmount.toPlainString()));
        }
        // Real-money orders need no balance data, so refresh is turned off and the static list is
        // shown; other orders refresh, which fires request 2030.
        if (orderInfo.isRealMoneyPay()) {
            initRefreshRecyclerView(rvPay, false, false, new LinearLayoutManager(this), null);
            adapter.setEntities(PaymentChoice.getRealMoneyPaymentChoice());
        } else {
            initRefreshRecyclerView(rvPay, true, false, new LinearLayoutManager(this), null);
            rvPay.refresh();
        }
    }

    @Override
    protected BaseAdapter<PaymentChoice, ?> getAdapter() {
        // The adapter keeps totalAmount as it stands when created; initView sets it before
        // initRefreshRecyclerView.
        return new PaymentAdapter(this, totalAmount);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request 2030 must match isRecyclerViewDataRequest so the base list treats its result as
        // list data.
        return getHttpParams(2030, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                HttpUrlService service = retrofit.create(HttpUrlService.class);
                // The three calls are zipped, so the list comes back only when all have answered;
                // a failed call shows its message and leaves its balance at the previous value,
                // zero at first.
                return service.getCapitalBalance()
                        .zipWith(service.getBalances(), (voucherResponse, walletResult) -> {

                            if (walletResult.isSuccessResult()) {
                                walletBalance = getWalletBalance(walletResult.getData());
                            } else {
                                showToast(walletResult.getMsg());
                            }

                            if (voucherResponse.isSuccessResult()) {
                                voucherBalance = new BigDecimal(VoucherBalanceUtils.getVoucherBalance(voucherResponse.getData()));
                                BigDecimal maxLimitPercent = new BigDecimal(VoucherBalanceUtils.getVoucherLimit(voucherResponse.getData()));
                                // Example: price 199.99 at 30 percent gives 5999.70 / 100 =
                                // 59.997, cut down to 59.99; with a balance of 40.00 the cap
                                // becomes 40.00.
                                maxVoucherLimit = BigDecimal.valueOf(orderInfo.getProductPrice().doubleValue())
                                        .multiply(maxLimitPercent)
                                        .divide(new BigDecimal(100), 2, RoundingMode.DOWN);
                                if (maxVoucherLimit.compareTo(voucherBalance) > 0) {
                                    //可用限额不超过创业基金余额
                                    maxVoucherLimit = voucherBalance;
                                }
                            } else {
                                showToast(voucherResponse.getMsg());
                            }

                            // Wallet and voucher choices are built from the balances just set; the
                            // fund choice is added in the next zip step.
                            return PaymentChoice.getEnablePaymentChoice(walletBalance, voucherBalance, maxVoucherLimit);
                        })
                        .zipWith(service.getFunds(), new BiFunction<List<PaymentChoice>, BaseResult<JfiBankbookBalance>, List<PaymentChoice>>() {
                            @Override
                            public List<PaymentChoice> apply(List<PaymentChoice> paymentChoices, BaseResult<JfiBankbookBalance> result) throws Exception {
                                if (result.isSuccessResult()) {
                                    try {
                                        // A missing body or empty balance string counts as 0.00,
                                        // so no fund choice is added.
                                        String balanceStr = result.getData() == null || TextUtils.isEmpty(result.getData().getBalanceString()) ? "0.00" : result.getData().getBalanceString();
                                        fundBalance = new BigDecimal(balanceStr);
                                        //分期余额>0 才加入
                                        if (fundBalance.compareTo(BigDecimal.ZERO) > 0) {
                                            // Put at index 0 so the fund choice is listed first; a
                                            // parse failure is caught and leaves the list
                                            // unchanged.
                                            paymentChoices.add(0, new PaymentChoice(fundBalance));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToast(result.getMsg());
                                }
                                return paymentChoices;
                            }
                        });
            }
        });
    }

    /**
     * Returns zero when the body is null, the balance string is empty or parsing fails, so the
     * comparisons in checkWalletInput always have a value.
     */
    private BigDecimal getWalletBalance(JfiBankbookBalance walletBalance) {
        if (walletBalance != null && !TextUtils.isEmpty(walletBalance.getBalanceString())) {
            try {
                return new BigDecimal(walletBalance.getBalance());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return BigDecimal.ZERO;
    }

    @OnClick(R.id.btn_pay)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_pay) {
            // getPayParams also sets choice and, for fund payment, starts the stock check itself
            // before returning null, so this only proceeds for other choice types.
            Map<String, String> params = getPayParams(); //支付请求参数
            if (params == null) return;
            checkProductNum();
        }
    }

    /**
     * Request CODE_CHECK_PRODUCT_NUM runs before any payment. Its success either opens the password
     * dialog (type PAY_FUND) or calls pay(), which validates the input again.
     */
    private void checkProductNum() {
        request(HttpConfig.RequestCode.CODE_CHECK_PRODUCT_NUM, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                return retrofit.create(HttpUrlService.class)
                        .checkProductNum(orderInfo.getMemberOrderNo());
            }
        });
    }

    /**
     * 获取支付请求参数
     *
     * @return 如果参数错误 返回null
     */
    private Map<String, String> getPayParams() {
        // The expanded row is the user's selected choice; a null item means nothing is selected.
        PaymentAdapter adapter = (PaymentAdapter) this.adapter;
        choice = adapter.getItem(adapter.getExpendIndex());
        if (choice == null) {
            showToast("请选择支付方式");
            return null;
        } else if (choice.getType() == PaymentChoice.PAY_FUND) {
            // Fund payment takes no amounts here; the password dialog opens after the stock check.
            checkProductNum();
            return null;
        }
        List<String> amounts = new ArrayList<>();
        //多个支付项时 金额由viewholder获取
        if (choice.getLabels().size() > 1) {
            // The holder is looked up at the expanded index plus one; if that row is not laid out
            // the holder is null and the request stops.
            RecyclerView.ViewHolder viewHolder = rvPay.findViewHolderForAdapterPosition(adapter.getExpendIndex() + 1);
            if (viewHolder == null) {
                showToast("参数有误!");
                return null;
            }
            ViewGroup rgPayment = viewHolder.itemView.findViewById(R.id.group_payment);
            EditText editText;
            // Every input in the group must be filled; amounts are collected in child order and
            // passed with totalAmount to getRequestParams.
            for (int i = 0; i < rgPayment.getChildCount(); i++) {
                editText = rgPayment.getChildAt(i).findViewById(R.id.et_input);
                if (editText.getText().length() == 0) {
                    showToast("请输入具体支付金额!");
                    return null;
                }
                amounts.add(editText.getText().toString().trim());
            }
        }
        // Single-label choices pass an empty amount list; a null result means the amounts did not
        // add up to a valid split.
        Map<String, String> params = choice.getRequestParams(totalAmount, amounts);
        if (params == null) {
            showToast("输入支付金额不合法，请重新输入");
            return null;
        }
        //判断输入的值 是否合法
        //创业基金 是否大于最大限制
        if ((choice.getType() & PaymentChoice.VOUCHER) > 0 && !checkVoucherInput(params)) {
            //创业基金超过额度
            return null;
        }

        //钱包
        if ((choice.getType() & PaymentChoice.WALLET) > 0 && !checkWalletInput(params)) {
            //钱包余额不足
            return null;
        }
        // Coupon ids are sent only when a discount was passed in, so the server applies the
        // discount itself.
        if (!TextUtils.isEmpty(discountIds)) {
            params.put("useCouponIds", discountIds);
        }
        return params;
    }

    private void pay() {
        // Validation runs a second time because the stock check succeeded asynchronously and the
        // inputs may have changed since the click.
        Map<String, String> params = getPayParams();
        if (params == null) return;
        ViivaHttpParams viivaHttpParams = getHttpParams(HttpConfig.RequestCode.CODE_PAY, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                return retrofit.create(HttpUrlService.class)
                        .payOrder(orderInfo.getOrderNo());
            }
        });
        // The validated map travels as extra params on the request, while the path carries only
        // the order number.
        viivaHttpParams.setUniqueId(false);
        viivaHttpParams.setCheckForBaseResult(false);
        viivaHttpParams.setExtraParams(params);
        request(viivaHttpParams);
    }

    //输入的 钱包金额 是否合法
    private boolean checkWalletInput(Map<String, String> params) {
        // Rejects negative amounts and anything above the wallet balance loaded by request 2030.
        BigDecimal wallet = PaymentChoice.getWalletInput(params);
        if (wallet.compareTo(BigDecimal.ZERO) < 0) {
            showToast("电子钱包使用金额不能小于0");
            return false;
        } else if (wallet.compareTo(walletBalance) > 0) {
            showToast("电子钱包使用金额不能大于余额" + walletBalance.toPlainString());
            return false;
        }
        return true;
    }

    //使用创业基金 的金额是否合法
    private boolean checkVoucherInput(Map<String, String> params) {
        // Checked against both the percent cap and the raw balance; the cap is never above the
        // balance once request 2030 succeeded, so the last branch only fires when it failed.
        BigDecimal voucher = PaymentChoice.getVoucherInput(params);
        if (voucher.compareTo(BigDecimal.ZERO) < 0) {
            showToast("创业基金使用金额不能小于0");
            return false;
        } else if (voucher.compareTo(maxVoucherLimit) > 0) {
            showToast("创业基金使用金额不能大于" + maxVoucherLimit.toPlainString());
            return false;
        } else if (voucher.compareTo(voucherBalance) > 0) {
            showToast("创业基金使用金额不能大于余额" + voucherBalance.toPlainString());
            return false;
        }
        return true;
    }

    @Override
    public void onRequestSuccess(Object response, int requestType, Bundle params) {
        BaseResult result;
        switch (requestType) {
            case HttpConfig.RequestCode.CODE_PAY:
                // Without a selected choice there is no way to tell how to finish, so the response
                // is dropped.
                if (choice == null) return;
                result = (BaseResult) response;
                // The HLB bit marks web payment. The result page comes back as request 256, and the
                // payment is treated as finished whatever its result code.
                if ((choice.getType() & PaymentChoice.HLB) > 0) {
                    //网页支付
                    if (result.getData() != null && !TextUtils.isEmpty(((HLBParams) result.getData()).getPayUrl())) {
                        // Request code 256 is caught in onActivityResult, which finishes the order
                        // whatever the page returns.
                        WebActivity.open(this, ((HLBParams) result.getData()).getPayUrl(), "订单支付", 256);
                    } else {
                        showToast(result.getMsg());
                        // With no pay URL the server message is shown and the order is still
                        // treated as finished.
                        onPayFinish();
                    }
                    return;
                } else if ((choice.getType() & PaymentChoice.ALI) > 0) {
                    //直接调用支付宝
                    if (result.getData() != null && !TextUtils.isEmpty(((HLBParams) result.getData()).getRt8_payInfo())) {
                        HLBParams hlbParams = (HLBParams) result.getData();
                        //启动支付宝
                        if (isAliPayInstalled(this)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri uri;
                            try {
                                // The pay info is URL-encoded into the qrcode parameter of an
                                // alipays link; an encoding failure ends the handler without
                                // finishing.
                                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode="
                                        + URLEncoder.encode(hlbParams.getRt8_payInfo(), "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                return;
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            startActivity(intent);
                            //回到应用时询问是否已经支付成功
                            isToPay = true;
                        } else {
                            // Without the Alipay app the pay info is opened directly as a URI, and
                            // isToPay stays false so no confirm dialog follows.
                            Uri uri = Uri.parse(hlbParams.getRt8_payInfo());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else {
                        showToast(result.getMsg());
                        onPayFinish();
                    }
                    return;
                }
                //其他支付方式 请求成功即支付成功
                showToast("支付成功");
                onPayFinish();
                return;
            case HttpConfig.RequestCode.CODE_PAY_BY_FUND:
                showToast("支付成功");
                onPayFinish();
                return;
            case HttpConfig.RequestCode.CODE_CHECK_PRODUCT_NUM:
                // choice was set by getPayParams before the check started.
                if (choice.getType() == PaymentChoice.PAY_FUND) {
                    showPasswordDialog();
                } else {
                    pay();
                }
                // Only request CODE_CHECK_PRODUCT_NUM reaches the base handler; CODE_PAY and
                // CODE_PAY_BY_FUND return before it.
                break;
        }
        super.onRequestSuccess(response, requestType, params);
    }

    @Override
    public void onError(String code, String msg, int requestType, Bundle params) {
        // A CODE_PAY error that carries the success code is treated as a finished payment, showing
        // the server message.
        if (requestType == HttpConfig.RequestCode.CODE_PAY && TextUtils.equals(code, BaseResult.SUCCESS_CODE)) {
            showToast(msg);
            onPayFinish();
        } else
            super.onError(code, msg, requestType, params);
    }

    /**
     * 检查支付宝是否安装
     */
    private boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Alipay counts as installed when some activity resolves the alipays scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private void showPasswordDialog() {
        PayDialog.Builder builder = new PayDialog.Builder(this);
        PayDialog dialog = builder.create();
        builder.tv_pay_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password keeps the dialog open with a prompt.
                if (StringUtils.isEmpty(builder.pswText.getText().toString())) {
                    ToastUtils.show("请输入密码");
                } else {
                    dialog.dismiss();
                    hideSoftInput(rvPay);
                    try {
                        //RSA加密密码
                        final String pswRsa = RSAUtil.RSAEncode(builder.pswText.getText().toString());
                        ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.CODE_PAY_BY_FUND, "正在支付", new HttpRequestCallback() {
                            @Override
                            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                                // Fund payment uses the member order number plus otherUserCode,
                                // unlike payOrder, which uses the order number.
                                return retrofit.create(HttpUrlService.class).payOrderByFund
                                        (orderInfo.getMemberOrderNo(), pswRsa, otherUserCode);
                            }
                        });
                        params.setUniqueId(false);
                        request(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("支付失败，请重试！");
                    }
                }
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog fills the display width and sits at the bottom; the attributes are applied
        // before show().
        lp.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // 隐藏软键盘
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestType) {
        // Only the balance request feeds the list; all other codes go through onRequestSuccess.
        return 2030 == requestType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isToPay) {
            // Cleared before the dialog shows, so the question is asked once per return from
            // Alipay.
            isToPay = false;
            final ConfirmDialog dialog = new ConfirmDialog(this, "是否已经完成订单支付", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    onPayFinish();
                }

                @Override
                public void onCancel() {
                    // Answering no closes the screen without RESULT_OK and without the refresh
                    // events.
                    finish();


                }
            }, "是", "否");
            dialog.show(rvPay);
        }
    }

    /**
     * Posts TYPE_ORDER_FINISH and TYPE_MAIN_REFRESH events, then returns RESULT_OK to the caller
     * before closing.
     */
    private void onPayFinish() {
        EventBus.getDefault().post(new EventMessage(null, EventMessage.TYPE_ORDER_FINISH));
        EventBus.getDefault().post(new EventMessage(null, EventMessage.TYPE_MAIN_REFRESH));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the web payment page counts as finished, including a back press.
        if (requestCode == 256) {
            onPayFinish();
        }
    }
}
