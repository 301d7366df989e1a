/*
 * Shows one order passed in the launching intent, with one screen layout for an unpaid order
 * (STATUS_NEW) and another for any other status. For an unpaid order it fills the amount and fee
 * summary, counts down one day from the order time, and lets the user pick discount vouchers
 * before opening PayActivity. The countdown's Disposable is kept in `subscribe`, which onStop,
 * onResume and startCountDown all read or clear, so at most one countdown runs while the screen is
 * visible. A successful payment result, expiry of the countdown, or confirming the back dialog
 * each finish the activity.
 */
package com.wellera.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.OrderProductAdapter;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.dialog.DiscountVoucherDialog;
import com.wellera.app.net.bean.DiscountVoucher;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.OrderInfo;
import com.wellera.app.net.bean.OrderProduct;
import com.wellera.app.net.bean.OrderStatus;
import com.wellera.app.net.bean.OrderType;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity {

  @BindView(R.id.toolbar) View toolbar;
  @BindView(R.id.group_pay_status) View groupStatus;
  @BindView(R.id.group_toolbar) View groupToolBar;
  @BindView(R.id.group_pay_info) ViewGroup groupPayInfo;
  @BindView(R.id.group_address) ViewGroup groupAddress;
  @BindView(R.id.tv_delivery_way) TextView tvDeliveryWay;
  @BindView(R.id.tv_phone) TextView tvPhone;
  @BindView(R.id.tv_tel) TextView tvTel;
  @BindView(R.id.tv_address) TextView tvAddress;
  @BindView(R.id.tv_week) TextView tvWeek;
  @BindView(R.id.tv_order_status) TextView tvOrderStatus;
  @BindView(R.id.tv_order_type) TextView tvOrderType;
  @BindView(R.id.tv_pay_label) TextView tvPayLabel;
  @BindView(R.id.tv_pay_status) TextView tvPayStatus;
  @BindView(R.id.group_pay) ViewGroup groupPay;
  @BindView(R.id.group_unpay) ViewGroup groupUnPay;
  @BindView(R.id.tv_order_code) TextView tvOrderCode;
  @BindView(R.id.tv_order_time) TextView tvCreateTime;
  @BindView(R.id.tv_user_code) TextView tvUserCode;
  @BindView(R.id.tv_user_phone) TextView tvUserPhone;
  @BindView(R.id.tv_credit_card) TextView tvCreditAmount;
  @BindView(R.id.tv_cyjj) TextView tvCyjj;
  @BindView(R.id.tv_voucher) TextView tvVoucher;
  @BindView(R.id.tv_fund) TextView tvFund;
  @BindView(R.id.tv_wallet) TextView tvWallet;
  @BindView(R.id.tv_order_discount_amount) TextView tvOrderDiscountAmount;
  @BindView(R.id.tv_distribute_fee_unpay) TextView tvDistributeFeeUnPay;
  @BindView(R.id.tv_distribute_fee) TextView tvDistributeFee;
  @BindView(R.id.tv_taxes_unpay) TextView tvTaxesUnPay;
  @BindView(R.id.tv_taxes) TextView tvTaxes;
  @BindView(R.id.tv_amount) TextView tvAmount;
  @BindView(R.id.tv_unpay_amount) TextView tvUnPayAmount;
  @BindView(R.id.tv_unpay_pv) TextView tvUnPayPV;
  @BindView(R.id.tv_pv) TextView tvPV;
  @BindView(R.id.tv_verify_date) TextView tvVerifyDate;
  @BindView(R.id.tv_remark) TextView tvRemark;
  @BindView(R.id.rv_product) RecyclerView rvProduct;
  @BindView(R.id.tv_total) TextView tvTotal;
  @BindView(R.id.tv_fee) TextView tvFee;
  @BindView(R.id.group_discount_voucher) ViewGroup groupDiscountVoucher;
  @BindView(R.id.tv_discount_voucher_count) TextView tvVoucherCount;
  @BindView(R.id.tv_discount_voucher_amount) TextView tvVoucherAmount;

  /**
   * Passed through unchanged to PayActivity; it is null when the two-argument open() is used.
   */
  private String otherUserCode;
  private OrderInfo orderInfo;
  private ConfirmDialog confirmWindow;
  /**
   * Seconds left until the payment deadline, set by startCountDown; it is both the number of ticks
   * to take and the base each tick counts down from.
   */
  private long payLessSecond;
  /**
   * Handle of the running countdown. Null or disposed means no countdown is running; it is set in
   * onSubscribe and cleared on stop, error or completion.
   */
  private Disposable subscribe;
  /**
   * Comma-joined voucher ids from the last non-empty selection, or null when none are chosen;
   * toPay tests it to decide whether vouchers are still needed.
   */
  private String discountIds;
  /**
   * Voucher total as a plain string with trailing zeros stripped, for example "12.5" or "10"; it
   * is set only when a non-empty selection is made.
   */
  private String discountAmount;
  /**
   * Set when pay is pressed on a voucher order before any voucher is chosen, so that the next
   * non-empty selection carries on into payment.
   */
  private boolean isToPay = false;
  private DiscountVoucherDialog discountVoucherDialog;

  public static void open(Context context, OrderInfo orderInfo) {
    open(context, orderInfo, null);
  }

  public static void open(Context context, OrderInfo orderInfo, String otherUserCode) {
    context.startActivity(
        new Intent(context, OrderDetailActivity.class).putExtra("orderInfo", orderInfo)
            .putExtra("otherUserCode", otherUserCode));
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_order_detail;
  }

  @Override protected void initView() {
    orderInfo = getIntent().getParcelableExtra("orderInfo");
    otherUserCode = getIntent().getStringExtra("otherUserCode");
    // Without an order nothing can be shown; the return keeps initOrderDetailView from running,
    // and onResume has its own null check for this case.
    if (orderInfo == null) {
      showToast("订单参数有误");
      finish();
      return;
    }
    initOrderDetailView();
  }

  private void initOrderDetailView() {
    // Two fixed decimals, so 12.5 shows as "12.50"; only the unpaid branch uses it, and the paid
    // branch prints getAmount() as it is.
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    initProductView(orderInfo.getProductList());
    // STATUS_NEW is the unpaid order. It shows the payment summary and countdown, while every other
    // status shows the paid breakdown.
    if (orderInfo.getStatus() == OrderStatus.STATUS_NEW) {
      groupPayInfo.setVisibility(View.GONE);
      groupAddress.setVisibility(View.GONE);
      setTitle("订单支付");
      tvUserCode.setText(orderInfo.getUserCode());
      tvUserPhone.setText(orderInfo.getMobiletele());

      // TextUtils.isEmpty treats null and "" alike, so a missing fee is shown as "0"; the same fee
      // string is reused in the bottom bar at 149.
      String fee = TextUtils.isEmpty(orderInfo.getFee()) ? "0" : orderInfo.getFee();
      tvDistributeFeeUnPay.setText(String.format("%1s元", fee));

      String taxes = TextUtils.isEmpty(orderInfo.getTaxes()) ? "0" : orderInfo.getTaxes();
      tvTaxesUnPay.setText(String.format("%1s元", taxes));

      tvUnPayAmount.setText(String.format("¥%1s", decimalFormat.format(orderInfo.getAmount())));
      tvUnPayPV.setText(String.format("%1s PV", orderInfo.getPvAmt()));

      tvTotal.setText(String.format("待付金额：¥%1s", decimalFormat.format(orderInfo.getAmount())));
      tvFee.setText(String.format("物流费：¥%1s", fee));
      // The voucher row becomes visible only for voucher orders; otherwise it keeps its visibility
      // from the layout.
      if (orderInfo.isDiscountVoucherOrder()) {
        groupDiscountVoucher.setVisibility(View.VISIBLE);
      }
    } else {
      setTitle("订单详情");
      // Selected state on these groups switches them to their paid-order appearance.
      groupStatus.setSelected(true);
      groupToolBar.setSelected(true);
      tvPayLabel.setText("支付状态");
      tvPayStatus.setText("支付完成");
      groupPay.setVisibility(View.GONE);
      groupUnPay.setVisibility(View.GONE);

      String creditAmount =
          TextUtils.isEmpty(orderInfo.getCreditCardAmount()) ? "0" : orderInfo.getCreditCardAmount();
      tvCreditAmount.setText(String.format("%1s元", creditAmount));

      String vouchersAmount =
          TextUtils.isEmpty(orderInfo.getProductPointAmount()) ? "0" : orderInfo.getProductPointAmount();
      tvVoucher.setText(String.format("%1s元", vouchersAmount));

      String cyjjAmount = TextUtils.isEmpty(orderInfo.getCyjjAmt()) ? "0" : orderInfo.getCyjjAmt();
      tvCyjj.setText(String.format("%1s元", cyjjAmount));

      String fundAmount =
          TextUtils.isEmpty(orderInfo.getJjAmount()) ? "0" : orderInfo.getJjAmount();
      tvFund.setText(String.format("%1s元", fundAmount));

      String walletAmount =
          TextUtils.isEmpty(orderInfo.getDzAmount()) ? "0" : orderInfo.getDzAmount();
      tvWallet.setText(String.format("%1s元", walletAmount));

      // This local shadows the discountAmount field, which stays as the voucher dialog left it.
      String discountAmount =
          TextUtils.isEmpty(orderInfo.getCpValue()) ? "0" : orderInfo.getCpValue();
      tvOrderDiscountAmount.setText(String.format("%1s元", discountAmount));

      String fee = TextUtils.isEmpty(orderInfo.getFee()) ? "0" : orderInfo.getFee();
      tvDistributeFee.setText(String.format("%1s元", fee));

      String taxes = TextUtils.isEmpty(orderInfo.getTaxes()) ? "0" : orderInfo.getTaxes();
      tvTaxes.setText(String.format("%1s元", taxes));
      tvAmount.setText(String.format("¥%1s", orderInfo.getAmount()));
      tvPV.setText(String.format("%1s PV", orderInfo.getPvAmt()));

      tvVerifyDate.setText(orderInfo.getCheckDate());
    }

    tvOrderCode.setText(orderInfo.getMemberOrderNo());
    tvOrderType.setText(OrderType.getOrderTypeName(orderInfo.getOrderType()));
    tvOrderStatus.setText(OrderStatus.getOrderStatusName(orderInfo.getStatus()));
    tvCreateTime.setText(orderInfo.getOrderDate());
    tvAddress.setText(
        orderInfo.getProvinceName() + orderInfo.getCityName() + orderInfo.getDistrictName() + orderInfo
            .getAddress());
    tvPhone.setText(orderInfo.getMobiletele());

    // Starting only when no countdown is running stops a second interval from being added when
    // onResume runs afterwards.
    if (orderInfo.getStatus() == OrderStatus.STATUS_NEW) {
      if (subscribe == null || subscribe.isDisposed()) {
        startCountDown();
      }
    }
  }

  private void initProductView(List<OrderProduct> productList) {
    // Each call builds a new layout manager and adapter around the given list.
    rvProduct.setLayoutManager(new LinearLayoutManager(this));
    OrderProductAdapter adapter = new OrderProductAdapter(this);
    adapter.setEntities(productList);
    rvProduct.setAdapter(adapter);
  }

  @SingleClick @OnClick({R.id.btn_pay, R.id.group_discount_voucher})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_pay:
        toPay();
        break;
      case R.id.group_discount_voucher:
        showDiscountVoucherDialog();
        break;
    }
  }

  private void toPay() {
    // A voucher order with no selection opens the picker instead of paying; once the user picks,
    // onSelect calls toPay again and, because discountIds is now set, goes to the else branch.
    if (orderInfo.isDiscountVoucherOrder() && TextUtils.isEmpty(discountIds)) {
      showDiscountVoucherDialog();
      isToPay = true;
    } else {
      isToPay = false;
      // 257 is the request code that onActivityResult checks to close this screen after payment.
      PayActivity.open(this, orderInfo, otherUserCode, discountIds, discountAmount, 257);
    }
  }

  private void showDiscountVoucherDialog() {
    // Built once and reused on later taps, tied to this order's member order number.
    if (discountVoucherDialog == null) {
      discountVoucherDialog =
          new DiscountVoucherDialog(this, orderInfo.getMemberOrderNo(),
              new DiscountVoucherDialog.DiscountVoucherCallback() {
            @Override public void onSelect(List<DiscountVoucher> selectedList) {
              // An empty selection clears the labels and ids but leaves isToPay and discountAmount
              // as they were, and does not resume payment.
              if (selectedList.size() == 0) {
                tvVoucherCount.setText("");
                tvVoucherAmount.setText("");
                discountIds = null;
              } else {
                BigDecimal bigDecimalAmount = BigDecimal.ZERO;
                StringBuilder sb = new StringBuilder();
                for (DiscountVoucher voucher : selectedList) {
                  sb.append(voucher.getJucId()).append(",");
                  // Summing with BigDecimal avoids float error: vouchers worth 10 and 2.5 give
                  // 12.5, which becomes 12.50 at scale 2, shows as "—¥12.50", and is stored as
                  // "12.5".
                  bigDecimalAmount = bigDecimalAmount.add(new BigDecimal(voucher.getCpValue()));
                }
                // Drops the trailing comma, so ids 3 and 7 become "3,7"; the list is non-empty
                // here, so the length is at least 2.
                discountIds = sb.substring(0, sb.length() - 1);
                bigDecimalAmount = bigDecimalAmount.setScale(2, RoundingMode.HALF_UP);
                tvVoucherCount.setText("已选择" + selectedList.size() + "张，");
                // toPlainString after stripTrailingZeros turns 10.00 into "10" rather than "1E+1".
                discountAmount = bigDecimalAmount.stripTrailingZeros().toPlainString();
                tvVoucherAmount.setText("—¥" + bigDecimalAmount);
                if (isToPay) {
                  toPay();
                }
              }
            }
          });
    }
    discountVoucherDialog.show();
  }

  @Override protected void onStop() {
    super.onStop();
    // Stopping the ticks while hidden means onResume restarts from the current time, so the
    // remaining time shown stays correct after a pause.
    if (subscribe != null && !subscribe.isDisposed()) {
      subscribe.dispose();
      subscribe = null;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (orderInfo == null) return;
    if (orderInfo.getStatus() == OrderStatus.STATUS_NEW) {
      if (subscribe == null || subscribe.isDisposed()) {
        startCountDown();
      }
    }
  }

  /**
   * 开启倒计时
   */
  private void startCountDown() {
    // The deadline is the order time plus one calendar day; an order placed 20 hours ago leaves 4
    // hours, that is 14400 seconds.
    Date orderDate = new Date(orderInfo.getOrderTime());
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(orderDate);
    calendar.add(Calendar.DATE, 1);
    payLessSecond = (calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000L;
    // Already past the deadline: the screen posts a refresh event for the order and closes instead
    // of counting down.
    if (payLessSecond <= 0) {
      showToast("订单已关闭");
      EventBus.getDefault().post(new EventMessage(orderInfo, EventMessage.TYPE_ORDER_REFRESH));
      finish();
      return;
    }
    // interval emits 0, 1, 2 and so on, the first after one second; take stops after payLessSecond
    // emissions and then onComplete runs.
    Observable.interval(1L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .take(payLessSecond)
        .subscribe(new Observer<Long>() {
          @Override public void onSubscribe(Disposable d) {
            subscribe = d;
          }

          @Override public void onNext(Long num) {
            // With less = 3725, second = 5, minute = 3720 / 60 % 60 = 2 and hour = 1, so the label
            // reads 1 hour 2 minutes 5 seconds.
            long less = payLessSecond - num;
            long second = less % 60;
            long minute = (less - second) / 60 % 60;
            long hour = less / 3600;
            tvPayStatus.setText(hour + "小时" + minute + "分" + second + "秒");
          }

          @Override public void onError(Throwable e) {
            // Clearing the handle lets the next onResume start a new countdown.
            subscribe = null;
          }

          @Override public void onComplete() {
            // Reaching the end of the countdown is handled like the expired case in
            // startCountDown: a toast, a refresh event, then finish.
            subscribe = null;
            showToast("订单已关闭");
            EventBus.getDefault().post(new EventMessage(orderInfo, EventMessage.TYPE_ORDER_REFRESH));
            finish();
          }
        });
  }

  @Override public void backFinish(View view) {
    // 未付款订单
    if (orderInfo.getStatus() == OrderStatus.STATUS_NEW) {
      // Leaving an unpaid order through the toolbar asks for confirmation first.
      showBackAlertDialog();
    } else {
      // 已经付款订单
      super.backFinish(view);
    }
  }

  @Override public void onBackPressed() {
    // While the confirm dialog is showing, Back only closes it; otherwise an unpaid order asks for
    // confirmation again.
    if (confirmWindow != null && confirmWindow.isShowing()) {
      confirmWindow.dismiss();
    } else {
      // 未付款订单
      if (orderInfo.getStatus() == OrderStatus.STATUS_NEW) {
        showBackAlertDialog();
      } else {
        // 已经付款订单
        super.onBackPressed();
      }
    }
  }

  private void showBackAlertDialog() {
    // A new dialog is built on each call and replaces the reference that onBackPressed checks;
    // confirming closes the screen.
    confirmWindow =
        new ConfirmDialog(this, "退出支付后，订单将在倒计时结束后失效", new ConfirmDialog.OnConfirmListener() {
          @Override public void onConfirm() {
            finish();
          }
        }, true);
    confirmWindow.show(toolbar);
  }

  @Override protected View getMarginView() {
    return toolbar;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result from the PayActivity launch with code 257 closes this screen; any
    // other result keeps the order shown.
    if (requestCode == 257 && resultCode == RESULT_OK) {
      finish();
    }
  }
}
