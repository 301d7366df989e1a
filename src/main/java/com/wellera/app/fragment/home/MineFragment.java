/*
 * Runs the member's home tab: initView wires the extra rows, registers with EventBus, draws the
 * header from the cached ViivaUser and starts five requests. Each request carries its own code,
 * and onRequestSuccess uses that code to cast the result and fill the matching views. Bus events
 * either redraw the avatar or repeat the header and all five loads; onResume redraws the header,
 * and onClick routes bound views to their screens. The EventBus registration in initView is paired
 * with the unregister in onDestroy.
 */
package com.wellera.app.fragment.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.AddressActivity;
import com.wellera.app.activity.BankActivity;
import com.wellera.app.activity.CertificationActivity;
import com.wellera.app.activity.DepositActivity;
import com.wellera.app.activity.DiscountListActivity;
import com.wellera.app.activity.EntrepreFundActivity;
import com.wellera.app.activity.EstimateIncomeActivity;
import com.wellera.app.activity.FundActivity;
import com.wellera.app.activity.LoginActivity;
import com.wellera.app.activity.MemberLevelActivity;
import com.wellera.app.activity.MessageActivity;
import com.wellera.app.activity.MineAchievementQueryListActivity;
import com.wellera.app.activity.MinePointsQueryListActivity;
import com.wellera.app.activity.OntimePointsActivity;
import com.wellera.app.activity.OntimeSalesPointsActivity;
import com.wellera.app.activity.PersonalInfoActivity;
import com.wellera.app.activity.PotentialActivity;
import com.wellera.app.activity.RecBonusActivity;
import com.wellera.app.activity.RecommendPointsActivity;
import com.wellera.app.activity.RegisterSelectActivity;
import com.wellera.app.activity.RetainPointsQueryActivity;
import com.wellera.app.activity.SettingsActivity;
import com.wellera.app.activity.TransferActivity;
import com.wellera.app.activity.VoucherActivity;
import com.wellera.app.activity.WelfareYearQueryListActivity;
import com.wellera.app.activity.WithoutActivity;
import com.wellera.app.activity.order.OrderListActivity;
import com.wellera.app.activity.order.OrderStatisticsActivity;
import com.wellera.app.activity.order.PayForOtherActivity;
import com.wellera.app.activity.team.TeamManagerActivity;
import com.wellera.app.activity.team.UncheckMemberActivity;
import com.wellera.app.fragment.base.BaseFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.EstimateIncome;
import com.wellera.app.net.bean.EventMessage;
import com.wellera.app.net.bean.JfiBankbookBalance;
import com.wellera.app.net.bean.NowAcheievementListResponse;
import com.wellera.app.net.bean.PotentialInfo;
import com.wellera.app.net.bean.ShareCount;
import com.wellera.app.net.bean.UserInfo;
import com.wellera.app.utils.ImageLoaderUtil;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;

/**
 * 我的 (fourth tab). Views are bound by MineFragment_ViewBinding. Shows the member, its share and
 * potential counts, its fund, its estimated bonus income and this month's own achievement, and
 * opens the member's screens.
 */
public class MineFragment extends BaseFragment {

    /**
     * Request code for the settings screen; onActivityResult matches it to send the user back to
     * sign-in.
     */
    private static final int REQUEST_SETTINGS = 1;
    /**
     * Handed to CertificationActivity; no branch in this class's onActivityResult checks it.
     */
    private static final int REQUEST_CERTIFICATION = 2;
    /**
     * Local code for the share-count request. It sits in the same switch as the
     * HttpConfig.RequestCode constants, so a value equal to one of them would be a duplicate case
     * label and fail to compile.
     */
    private static final int CODE_SHARE_COUNT = 3502;

    /**
     * View fields are filled by the binding class rather than here; until then they are null,
     * which is why showUserInfo checks tvUserName.
     */
    ViewGroup groupTeam;
    ImageView ivAvatar;
    TextView tvUserName;
    TextView tvUserCode;
    TextView tvUserRank;
    TextView tvShareCount;
    TextView tvFund;
    TextView tvBonus;
    TextView tvAchievement;
    TextView tvResaleTime;
    TextView tv33;
    TextView tv500;
    TextView tv720;
    TextView tvVerify;
    TextView tvRegisterCount;
    TextView tvPayCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Screens that no bound button opens get a row each.
        View root = getView();
        // Each lambda calls requireContext at click time, which throws IllegalStateException if
        // the fragment is no longer attached.
        root.findViewById(R.id.btn_without).setOnClickListener(v -> WithoutActivity.open(requireContext()));
        root.findViewById(R.id.btn_deposit).setOnClickListener(v -> DepositActivity.open(requireContext()));
        root.findViewById(R.id.btn_entrepre_fund).setOnClickListener(v -> EntrepreFundActivity.open(requireContext()));
        root.findViewById(R.id.btn_discount).setOnClickListener(v -> DiscountListActivity.open(requireContext()));
        root.findViewById(R.id.btn_order_statistics).setOnClickListener(v -> OrderStatisticsActivity.open(requireContext()));
        root.findViewById(R.id.btn_recommend_points).setOnClickListener(v -> RecommendPointsActivity.open(requireContext()));
        root.findViewById(R.id.btn_retain_points).setOnClickListener(v -> RetainPointsQueryActivity.open(requireContext()));
        root.findViewById(R.id.btn_welfare_points).setOnClickListener(v -> WelfareYearQueryListActivity.open(requireContext()));
        root.findViewById(R.id.btn_ontime_points).setOnClickListener(v -> OntimePointsActivity.open(requireContext()));
        root.findViewById(R.id.btn_ontime_sales_points).setOnClickListener(v -> OntimeSalesPointsActivity.open(requireContext()));
        // Registered before the loads start, so refresh and avatar events posted from here on
        // reach onEventMsg.
        EventBus.getDefault().register(this);
        showUserInfo();
        loadFigures();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Personal info edits land in ViivaUser, so the header is redrawn on coming back.
        showUserInfo();
    }

    /**
     * Fills the header from the user held by ViivaUser; it returns early when no user is cached or
     * the views are not yet bound, so onResume and the event handler can call it without checking
     * first.
     */
    private void showUserInfo() {
        UserInfo userInfo = ViivaUser.getInstance().getUserInfo();
        if (userInfo == null || tvUserName == null) {
            return;
        }
        // The nickname wins when non-empty; for an empty or null nickname the last name is shown
        // instead.
        tvUserName.setText(TextUtils.isEmpty(userInfo.getPetName()) ? userInfo.getLastName() : userInfo.getPetName());
        tvUserCode.setText(ViivaUser.getInstance().getDisplayUserCode());
        tvUserRank.setText(userInfo.getMemberLevelName());
        tvResaleTime.setText("重销到期时间：" + userInfo.getValidWeek());
        ImageLoaderUtil.loadCircleImg(ivAvatar, userInfo.getAvatar(), R.mipmap.ic_user_default);
    }

    private void loadFigures() {
        // The five requests are independent and nothing here orders their replies; each reply is
        // told apart only by its request code.
        load(CODE_SHARE_COUNT, service -> service.getShareCount());
        load(HttpConfig.RequestCode.POTENTIAL_INFO, service -> service.getPotentialInfo());
        load(HttpConfig.RequestCode.MINE_FUND, service -> service.getFunds());
        // The user id is read when the request is built, not when loadFigures is first called.
        load(HttpConfig.RequestCode.SUM_CALCULATION_INCOME, service -> service.getSumCalculationIncome(ViivaUser.getInstance().getUserId()));
        load(HttpConfig.RequestCode.MINE_NOW_ACHIEVEMENT, service -> service.getNowAchievement());
    }

    /**
     * Lets load take just the service call while every request shares one callback shape; it
     * returns a raw Observable.
     */
    private interface Call {
        Observable get(HttpUrlService service);
    }

    /**
     * Wraps the call in an HttpRequestCallback whose getObservable builds an HttpUrlService from
     * the Retrofit it is given and hands it to the call; the reply is matched in onRequestSuccess
     * by requestCode.
     */
    private void load(int requestCode, final Call call) {
        request(requestCode, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return call.get(retrofit.create(HttpUrlService.class));
            }
        });
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        // Base handling runs before the switch; codes not listed below match no case and change no
        // view.
        super.onRequestSuccess(result, requestCode, bundle);
        switch (requestCode) {
            case CODE_SHARE_COUNT:
                // Each case casts result to the type its request returns; a mismatch between code
                // and type throws ClassCastException.
                ShareCount shareCount = (ShareCount) result;
                tvShareCount.setText(shareCount.getNewEntrants());
                tv33.setText(shareCount.getSetMeal33());
                tv500.setText(shareCount.getSetMeal500());
                tv720.setText(shareCount.getSetMeal720());
                break;
            case HttpConfig.RequestCode.POTENTIAL_INFO:
                PotentialInfo potentialInfo = (PotentialInfo) result;
                // The not-purchased count goes to the register view and the purchased count to the
                // pay view.
                tvRegisterCount.setText(potentialInfo.getNotPurchasedCount());
                tvPayCount.setText(potentialInfo.getPurchasedCount());
                break;
            case HttpConfig.RequestCode.MINE_FUND:
                tvFund.setText(((JfiBankbookBalance) result).getBalanceString());
                break;
            case HttpConfig.RequestCode.SUM_CALCULATION_INCOME:
                tvBonus.setText(((EstimateIncome) result).getTotal());
                break;
            case HttpConfig.RequestCode.MINE_NOW_ACHIEVEMENT:
                // Every entry is scanned, so if several are marked current the last one's text
                // stays; if none is, the previous text is left.
                for (NowAcheievementListResponse achievement : (List<NowAcheievementListResponse>) result) {
                    if (achievement.isNowAchievement()) {
                        tvAchievement.setText(achievement.getReconstitution());
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEventMsg(EventMessage msg) {
        // An avatar change carries the new image address as a String in the data field, and only
        // the avatar is reloaded.
        if (msg.getMessageType() == EventMessage.TYPE_MODIFY_AVATAR) {
            ImageLoaderUtil.loadCircleImg(ivAvatar, (String) msg.getData(), R.mipmap.ic_user_default);
        } else if (msg.getMessageType() == EventMessage.TYPE_MAIN_REFRESH) {
            showUserInfo();
            loadFigures();
        }
    }

    /**
     * Every bound view clicks through here.
     */
    public void onClick(View view) {
        // The bundle is built on every click, but only the points and achievement branches fill
        // it.
        Context context = requireContext();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_user_code:
                // Copies whatever the user code view shows, i.e. the display code set by
                // showUserInfo, under the label nv_user.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("nv_user", tvUserCode.getText()));
                showToast("会员编号已复制到粘贴板上");
                break;
            case R.id.tv_fund:
                FundActivity.open(context);
                break;
            case R.id.tv_bonus:
                EstimateIncomeActivity.open(context);
                break;
            case R.id.tv_verify:
                // Unlike settings, certification is opened with the activity, not the fragment.
                CertificationActivity.open(requireActivity(), REQUEST_CERTIFICATION);
                break;
            case R.id.btn_person_info:
                PersonalInfoActivity.open(context);
                break;
            case R.id.btn_bank:
                BankActivity.open(context);
                break;
            case R.id.btn_address:
                AddressActivity.open(context);
                break;
            case R.id.btn_message:
                MessageActivity.open(context);
                break;
            case R.id.btn_team_info:
                TeamManagerActivity.open(context);
                break;
            case R.id.btn_register:
                RegisterSelectActivity.open(context);
                break;
            case R.id.btn_uncheck_member:
                UncheckMemberActivity.open(context);
                break;
            case R.id.btn_wallet:
                TransferActivity.open(context);
                break;
            case R.id.btn_my_integration:
                // The list screen receives the request code under the key queryType.
                bundle.putInt("queryType", HttpConfig.RequestCode.MINE_POINT);
                MinePointsQueryListActivity.open(context, bundle);
                break;
            case R.id.btn_achievement:
                bundle.putInt("queryType", HttpConfig.RequestCode.MINE_ACHIEVEMENT);
                MineAchievementQueryListActivity.open(context, bundle);
                break;
            case R.id.btn_voucher:
                VoucherActivity.open(context);
                break;
            case R.id.btn_rec_bonus:
                RecBonusActivity.open(context);
                break;
            case R.id.btn_potential:
                PotentialActivity.open(context);
                break;
            case R.id.btn_pay_for_other:
                PayForOtherActivity.open(context);
                break;
            case R.id.btn_settings:
                // The fragment itself is passed with REQUEST_SETTINGS, the code that
                // onActivityResult below checks.
                SettingsActivity.open(this, REQUEST_SETTINGS);
                break;
            case R.id.btn_rank_detail:
                // Member level is started with a plain Intent rather than an open helper.
                startActivity(new Intent(context, MemberLevelActivity.class));
                break;
            case R.id.btn_order:
                // The five order buttons pass 0 to 4 as the second argument, in the order of the
                // cases here.
                OrderListActivity.open(context, 0);
                break;
            case R.id.btn_order_pay:
                OrderListActivity.open(context, 1);
                break;
            case R.id.btn_order_payed:
                OrderListActivity.open(context, 2);
                break;
            case R.id.btn_order_distribute:
                OrderListActivity.open(context, 3);
                break;
            case R.id.btn_order_finish:
                OrderListActivity.open(context, 4);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings answers RESULT_OK after logging out: back to sign-in.
        if (requestCode == REQUEST_SETTINGS && resultCode == Activity.RESULT_OK) {
            // The hosting activity is finished after starting sign-in, so back does not return to
            // this tab.
            LoginActivity.open(requireContext());
            requireActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the bus keeps a reference to the
        // destroyed fragment and keeps calling onEventMsg.
        EventBus.getDefault().unregister(this);
    }
}
