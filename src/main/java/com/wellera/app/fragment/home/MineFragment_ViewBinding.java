/*
 * Connects a MineFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id under the given root and stores the ones the
 * fragment reads in its fields. It gives every clickable view a debouncing listener that forwards
 * to the fragment's single onClick method, so that method must tell the controls apart by the view
 * passed in. References to the clickable views are kept here so unbind can remove those listeners.
 * unbind must run at most once after construction; it clears the fragment's fields, then detaches
 * and drops every listener.
 */
package com.wellera.app.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

/**
 * Implements Unbinder so whoever holds this object can undo all bindings through one unbind call
 * without knowing the fragment type.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, so a null value
   * marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Holds the same view as target.tvUserCode, kept separately so its click listener can still be
   * removed after the fragment's field has been set to null.
   */
  private View tvUserCodeView;

  private View tvFundView;

  private View tvBonusView;

  private View tvVerifyView;

  /**
   * Views kept only for listener removal have no matching fragment field; the fragment never reads
   * them directly and reacts to them only through onClick.
   */
  private View btnPersonInfo;

  private View btnBank;

  private View btnAddress;

  private View btnMessage;

  private View btnTeamInfo;

  private View btnRegister;

  private View btnUncheckMember;

  private View btnWallet;

  private View btnMyIntegration;

  private View btnAchievement;

  private View btnVoucher;

  private View btnRecBonus;

  private View btnPotential;

  private View btnPayForOther;

  private View btnOrder;

  private View btnSettings;

  private View btnRankDetail;

  private View btnOrderPay;

  private View btnOrderPayed;

  private View btnOrderDistribute;

  private View btnOrderFinish;

  /**
   * source is the root whose subtree is searched for every id. Each lookup is required, so any
   * missing id or wrong view type aborts the constructor with an exception and leaves the binding
   * part-way done.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, which is both cast for the fragment field and
    // stored in this object's own field.
    View view;
    // Throws if no view with this id exists under source or if it is not a ViewGroup; the quoted
    // text names the field in that error message.
    target.groupTeam = Utils.findRequiredViewAsType(source, R.id.group_team, "field 'groupTeam'", ViewGroup.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Fetches the view as a plain View first, because the same object must receive the listener,
    // be stored here and also be cast to TextView for the fragment.
    view = Utils.findRequiredView(source, R.id.tv_user_code, "field 'tvUserCode' and method 'onClick'");
    target.tvUserCode = Utils.castView(view, R.id.tv_user_code, "field 'tvUserCode'", TextView.class);
    tvUserCodeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick only once; doClick is the hook it calls for an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes into this same method, and the fragment chooses what to do
        // from v.
        target.onClick(v);
      }
    });
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fund, "field 'tvFund' and method 'onClick'");
    target.tvFund = Utils.castView(view, R.id.tv_fund, "field 'tvFund'", TextView.class);
    tvFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus' and method 'onClick'");
    target.tvBonus = Utils.castView(view, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    tvBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAchievement = Utils.findRequiredViewAsType(source, R.id.tv_achievement, "field 'tvAchievement'", TextView.class);
    target.tvResaleTime = Utils.findRequiredViewAsType(source, R.id.tv_resale_time, "field 'tvResaleTime'", TextView.class);
    // Plain display fields like these get no listener and so need no extra reference here.
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv33'", TextView.class);
    target.tv500 = Utils.findRequiredViewAsType(source, R.id.tv_500, "field 'tv500'", TextView.class);
    target.tv720 = Utils.findRequiredViewAsType(source, R.id.tv_720, "field 'tv720'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    // Buttons from here on bind only a click handler, so the description text mentions the method
    // alone and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.btn_person_info, "method 'onClick'");
    btnPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank, "method 'onClick'");
    btnBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onClick'");
    btnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onClick'");
    btnMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_team_info, "method 'onClick'");
    btnTeamInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_uncheck_member, "method 'onClick'");
    btnUncheckMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet, "method 'onClick'");
    btnWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_integration, "method 'onClick'");
    btnMyIntegration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_achievement, "method 'onClick'");
    btnAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voucher, "method 'onClick'");
    btnVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rec_bonus, "method 'onClick'");
    btnRecBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_potential, "method 'onClick'");
    btnPotential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_for_other, "method 'onClick'");
    btnPayForOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onClick'");
    btnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'onClick'");
    btnSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank_detail, "method 'onClick'");
    btnRankDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_pay, "method 'onClick'");
    btnOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_payed, "method 'onClick'");
    btnOrderPayed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_distribute, "method 'onClick'");
    btnOrderDistribute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable view. Each view given a listener in this constructor has a matching removal
    // in unbind, so adding one means adding both.
    view = Utils.findRequiredView(source, R.id.btn_order_finish, "method 'onClick'");
    btnOrderFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor, so the fragment no longer holds its views and the views no longer
   * reference the fragment through their listeners.
   */
  @Override
  public void unbind() {
    // Copies the fragment to a local before clearing the field, so its fields can still be reached
    // below after this object forgets it.
    MineFragment target = this.target;
    // A second call finds target null and throws, making a double unbind an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the button-only views never had
    // fragment fields.
    target.groupTeam = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvUserCode = null;
    target.tvUserRank = null;
    target.tvShareCount = null;
    target.tvFund = null;
    target.tvBonus = null;
    target.tvAchievement = null;
    target.tvResaleTime = null;
    target.tv33 = null;
    target.tv500 = null;
    target.tv720 = null;
    target.tvVerify = null;
    target.tvRegisterCount = null;
    target.tvPayCount = null;

    // Setting the listener to null breaks the link from the view to the fragment, which the
    // anonymous listener holds through its captured target; the local reference is then dropped.
    tvUserCodeView.setOnClickListener(null);
    tvUserCodeView = null;
    tvFundView.setOnClickListener(null);
    tvFundView = null;
    tvBonusView.setOnClickListener(null);
    tvBonusView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    btnPersonInfo.setOnClickListener(null);
    btnPersonInfo = null;
    btnBank.setOnClickListener(null);
    btnBank = null;
    btnAddress.setOnClickListener(null);
    btnAddress = null;
    btnMessage.setOnClickListener(null);
    btnMessage = null;
    btnTeamInfo.setOnClickListener(null);
    btnTeamInfo = null;
    btnRegister.setOnClickListener(null);
    btnRegister = null;
    btnUncheckMember.setOnClickListener(null);
    btnUncheckMember = null;
    btnWallet.setOnClickListener(null);
    btnWallet = null;
    btnMyIntegration.setOnClickListener(null);
    btnMyIntegration = null;
    btnAchievement.setOnClickListener(null);
    btnAchievement = null;
    btnVoucher.setOnClickListener(null);
    btnVoucher = null;
    btnRecBonus.setOnClickListener(null);
    btnRecBonus = null;
    btnPotential.setOnClickListener(null);
    btnPotential = null;
    btnPayForOther.setOnClickListener(null);
    btnPayForOther = null;
    btnOrder.setOnClickListener(null);
    btnOrder = null;
    btnSettings.setOnClickListener(null);
    btnSettings = null;
    btnRankDetail.setOnClickListener(null);
    btnRankDetail = null;
    btnOrderPay.setOnClickListener(null);
    btnOrderPay = null;
    btnOrderPayed.setOnClickListener(null);
    btnOrderPayed = null;
    btnOrderDistribute.setOnClickListener(null);
    btnOrderDistribute = null;
    // Dropping the last reference leaves this object with no views. No method here rebinds it, so
    // a new instance is needed for a new view.
    btnOrderFinish.setOnClickListener(null);
    btnOrderFinish = null;
  }
}
