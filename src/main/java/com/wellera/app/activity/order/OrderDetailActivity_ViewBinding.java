/*
 * Binds the views of OrderDetailActivity's layout to the activity's fields and wires two click
 * handlers, using ButterKnife's helpers. The constructor looks up each view by resource id under a
 * root view, stores it in the activity, and attaches debounced listeners to the discount-voucher
 * group and the pay button, keeping those two views in its own fields. unbind may run once after
 * construction: it nulls every bound field, detaches both listeners and drops its reference to the
 * activity, so the view hierarchy no longer points back to it.
 */
package com.wellera.app.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared so
   * that a second unbind call fails.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the discount-voucher group.
   */
  private View groupDiscountVoucherView;

  /**
   * Kept only so unbind can remove the click listener from the pay button, which has no matching
   * field in the activity.
   */
  private View btnPayView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws with the quoted description if the id is absent under
   * source, and the AsType variant also fails if the view is not of the given class. A layout
   * change that drops or retypes one of these views therefore fails here rather than later in the
   * activity.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // These three are bound as plain View, with no type check.
    target.groupStatus = Utils.findRequiredView(source, R.id.group_pay_status, "field 'groupStatus'");
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.groupToolBar = Utils.findRequiredView(source, R.id.group_toolbar, "field 'groupToolBar'");
    target.tvPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_label, "field 'tvPayLabel'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.groupPayInfo = Utils.findRequiredViewAsType(source, R.id.group_pay_info, "field 'groupPayInfo'", ViewGroup.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_card, "field 'tvCreditAmount'", TextView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.tvCyjj = Utils.findRequiredViewAsType(source, R.id.tv_cyjj, "field 'tvCyjj'", TextView.class);
    target.tvFund = Utils.findRequiredViewAsType(source, R.id.tv_fund, "field 'tvFund'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvOrderDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount_amount, "field 'tvOrderDiscountAmount'", TextView.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", TextView.class);
    target.tvDistributeFee = Utils.findRequiredViewAsType(source, R.id.tv_distribute_fee, "field 'tvDistributeFee'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvPV = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'tvPV'", TextView.class);
    target.tvVerifyDate = Utils.findRequiredViewAsType(source, R.id.tv_verify_date, "field 'tvVerifyDate'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvCreateTime'", TextView.class);
    target.groupUnPay = Utils.findRequiredViewAsType(source, R.id.group_unpay, "field 'groupUnPay'", ViewGroup.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_user_code, "field 'tvUserCode'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvTaxesUnPay = Utils.findRequiredViewAsType(source, R.id.tv_taxes_unpay, "field 'tvTaxesUnPay'", TextView.class);
    target.tvDistributeFeeUnPay = Utils.findRequiredViewAsType(source, R.id.tv_distribute_fee_unpay, "field 'tvDistributeFeeUnPay'", TextView.class);
    target.tvUnPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_amount, "field 'tvUnPayAmount'", TextView.class);
    target.tvUnPayPV = Utils.findRequiredViewAsType(source, R.id.tv_unpay_pv, "field 'tvUnPayPV'", TextView.class);
    target.groupAddress = Utils.findRequiredViewAsType(source, R.id.group_address, "field 'groupAddress'", ViewGroup.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tvDeliveryWay'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.groupPay = Utils.findRequiredViewAsType(source, R.id.group_pay, "field 'groupPay'", ViewGroup.class);
    // The voucher group is both a field and a click target, so it is looked up once and cast
    // separately, and that same view instance gets the listener.
    view = Utils.findRequiredView(source, R.id.group_discount_voucher, "field 'groupDiscountVoucher' and method 'onClick'");
    target.groupDiscountVoucher = Utils.castView(view, R.id.group_discount_voucher, "field 'groupDiscountVoucher'", ViewGroup.class);
    groupDiscountVoucherView = view;
    // The debouncing listener drops a click that arrives before the main thread has processed an
    // earlier one, and forwards the rest to the activity's onClick along with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_discount_voucher_count, "field 'tvVoucherCount'", TextView.class);
    target.tvVoucherAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_voucher_amount, "field 'tvVoucherAmount'", TextView.class);
    // The pay button is bound only for its click, and it calls the same onClick as the voucher
    // group, so the two clicks are told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the remaining lines clear the
    // activity's fields after the binding itself is marked cleared.
    OrderDetailActivity target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, in the same order, so the views can be
    // collected once the activity drops its layout. A field added to the constructor needs a
    // matching line here.
    target.groupStatus = null;
    target.toolbar = null;
    target.groupToolBar = null;
    target.tvPayLabel = null;
    target.tvPayStatus = null;
    target.groupPayInfo = null;
    target.rvProduct = null;
    target.tvCreditAmount = null;
    target.tvVoucher = null;
    target.tvCyjj = null;
    target.tvFund = null;
    target.tvWallet = null;
    target.tvOrderDiscountAmount = null;
    target.tvTaxes = null;
    target.tvDistributeFee = null;
    target.tvAmount = null;
    target.tvWeek = null;
    target.tvPV = null;
    target.tvVerifyDate = null;
    target.tvOrderCode = null;
    target.tvOrderType = null;
    target.tvOrderStatus = null;
    target.tvCreateTime = null;
    target.groupUnPay = null;
    target.tvUserCode = null;
    target.tvUserPhone = null;
    target.tvTaxesUnPay = null;
    target.tvDistributeFeeUnPay = null;
    target.tvUnPayAmount = null;
    target.tvUnPayPV = null;
    target.groupAddress = null;
    target.tvDeliveryWay = null;
    target.tvTel = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvTotal = null;
    target.tvFee = null;
    target.groupPay = null;
    target.groupDiscountVoucher = null;
    target.tvVoucherCount = null;
    target.tvVoucherAmount = null;

    // The anonymous listeners capture the activity, so detaching them breaks the path from these
    // views back to it. This relies on the constructor having set both views.
    groupDiscountVoucherView.setOnClickListener(null);
    groupDiscountVoucherView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
