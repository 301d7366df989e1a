/*
 * Withdrawal screen. initView starts MINE_WALLET for the balance and MINE_BANK for the bound card,
 * and onRequestSuccess stores the answers in balance and mineBankResponse. Clicks on the add-card,
 * withdraw-all and transfer views go through SingleClickAspect and then reach onClickImpl. The
 * transfer click opens a PayDialog whose confirm button, handled by PasswordConfirmListener, sends
 * MINE_WITHOUT back through this activity. A text watcher caps the typed amount at the stored
 * balance, and returning from the add-card screen with RESULT_OK reloads the card.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.dialog.PayDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.JfiBankbookBalance;
import com.wellera.app.net.bean.MineBankResponse;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * 提现界面
 */
public class WithoutActivity extends BaseActivity {

    /**
     * Built once in the static initializer and shared by every instance's onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    @BindView(R.id.addBankLayout)
    RelativeLayout addBankLayout;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.bankText)
    TextView bankText;
    @BindView(R.id.numText)
    EditText numText;

    /**
     * Null until MINE_BANK answers or the add-card row is tapped; the transfer click stops with a
     * toast while it is null or has no bank.
     */
    MineBankResponse mineBankResponse = null;

    /**
     * Kept as a string so it can be written straight into numText. Until request MINE_WALLET
     * answers it stays "0", so any positive amount typed before then is reset to "0".
     */
    private String balance = "0";

    static {
        initJoinPoints();
    }

    // 为防重复点击切面准备 onClick 的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("WithoutActivity.java", WithoutActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.WithoutActivity", "android.view.View", "view", "", "void"), 109);
    }

    /**
     * Starts the screen with no extras; everything it shows is fetched in initView.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, WithoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_without;
    }

    @Override
    protected void initView() {
        // Both requests below start together and may answer in either order; onRequestSuccess
        // tells them apart by request code.
        setTitle("电子账户提现");
        findViewById(R.id.withoutListText).setOnClickListener(v -> WithoutListActivity.open(this));

        //获取当前余额
        request(getHttpParams(HttpConfig.RequestCode.MINE_WALLET, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle data) {
                return retrofit.create(HttpUrlService.class).getBalances();
            }
        }));

        //请求银行卡
        request(getHttpParams(HttpConfig.RequestCode.MINE_BANK, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle data) {
                return retrofit.create(HttpUrlService.class).getBank();
            }
        }));

        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. Resetting the text runs this method again with the
                // balance itself, which is not greater, so the loop ends after one round: with
                // balance "12.50", typing "20" compares 20 > 12.5 and sets "12.50", then the
                // second pass compares 12.5 > 12.5 and leaves it.
                if (!StringUtils.isEmpty(s)) {
                    try {
                        if (Double.parseDouble(s.toString()) > Double.parseDouble(balance)) {
                            numText.setText(balance);
                            showToast("输入的金额不能大于您的账户余额！");
                        }
                    } catch (NumberFormatException e) {
                        // 输入尚未构成完整数字（如以小数点开头），暂不比较
                    }
                }
            }
        });
    }

    /**
     * Reached from onClick through WithoutActivityClickClosure.run; the joinPoint argument is not
     * read here.
     */
    static final void onClickImpl(WithoutActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.addBankLayout: //点击新增银行卡
                // Replaces any loaded card with a new record of type "save" and hands it to the
                // add-card screen; request code 200 matches the case in onActivityResult.
                activity.mineBankResponse = new MineBankResponse();
                activity.mineBankResponse.setType("save");
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", activity.mineBankResponse);

                AddBankActivity.open(activity, bundle, 200);
                break;
            case R.id.allBalanceText: //点击全部提现
                // Copies the balance string as is, so the watcher compares equal values and keeps
                // it.
                activity.numText.setText(activity.balance);
                break;
            case R.id.transferText: //点击提现
                // The card is checked before the amount, so with neither present only the
                // bank-account toast appears.
                if (activity.mineBankResponse == null || TextUtils.isEmpty(activity.mineBankResponse.getBank())) {
                    activity.showToast("亲爱的家人：您好！为保证提现成功，请您尽快完善您的银行账户信息。如您已经完善请忽略。");
                    return;
                }

                if (StringUtils.isEmpty(activity.numText.getText().toString())) {
                    activity.showToast("请输入提现金额");
                    return;
                }

                PayDialog.Builder pdb = new PayDialog.Builder(activity);
                PayDialog mDialog = pdb.create();
                // The listener gets the builder and the dialog so it can read the password field
                // and dismiss the dialog later.
                pdb.tv_pay_done.setOnClickListener(new PasswordConfirmListener(activity, pdb, mDialog));
                Window dialogWindow = mDialog.getWindow();
                WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
                WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
                // Full screen width plus bottom gravity pin the dialog along the bottom edge; the
                // edited attributes are written back before show.
                lp.width = d.getWidth(); // 宽度
                dialogWindow.setGravity(Gravity.BOTTOM);
                mDialog.setOnCancelListener(new SoftInputCancelListener(activity));
                mDialog.getWindow().setAttributes(lp);
                mDialog.show();
                break;
        }
    }

    @OnClick({R.id.addBankLayout, R.id.allBalanceText, R.id.transferText})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The state order activity, view, join point must match the casts in
            // WithoutActivityClickClosure.run.
            aspect.aroundJoinPoint(new WithoutActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle bundle) {
        // The base class handles the response before this screen's cases.
        super.onRequestSuccess(response, requestCode, bundle);
        switch (requestCode) {
            case HttpConfig.RequestCode.MINE_WALLET: //当前余额
                JfiBankbookBalance jfiBankbookBalance = (JfiBankbookBalance) response;
                // A null answer still sets a parseable balance, so the amount watcher keeps
                // working and caps any positive entry.
                if (jfiBankbookBalance == null) {
                    balanceText.setText("当前余额：0.00");
                    balance = "0.00";
                } else {
                    balance = jfiBankbookBalance.getBalanceString();
                    balanceText.setText("当前余额：" + balance);
                }

                break;
            case HttpConfig.RequestCode.MINE_BANK: //获取银行卡
                mineBankResponse = (MineBankResponse) response;
                // Without a card, the add-card row is shown instead of the card text. Otherwise,
                // only getBankCardBack is shown, appended to a fixed mask.
                if (mineBankResponse == null || mineBankResponse.getBankCard() == null) {
                    addBankLayout.setVisibility(View.VISIBLE);
                    bankText.setVisibility(View.GONE);
                } else {
                    addBankLayout.setVisibility(View.GONE);
                    bankText.setVisibility(View.VISIBLE);
                    bankText.setText("**** ***** **** " + mineBankResponse.getBankCardBack());
                }
                break;
            case HttpConfig.RequestCode.MINE_WITHOUT: //提现
                // Request MINE_WITHOUT is sent with setCheckForBaseResult(false), and this case
                // shows the message whatever its code. Only "0000" closes the screen and posts 1401
                // on EventBus.
                BaseResult result = (BaseResult) response;
                showToast(result.getMsg());
                new ConfirmDialog(this, result.getMsg(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The code is checked only when the dialog is confirmed, so on success the
                        // screen stays open until the user taps it.
                        if (result.getCode().equals(BaseResult.SUCCESS_CODE)) {
                            finish();
                            EventBus.getDefault().post(1401);
                        }
                    }
                }, false).show(numText);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Answer from the add-card screen. The card is reloaded only on RESULT_OK; otherwise
            // mineBankResponse keeps the "save" record set in onClickImpl.
            case 200:
                if (resultCode == RESULT_OK) {
                    //请求银行卡
                    request(getHttpParams(HttpConfig.RequestCode.MINE_BANK, true, new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle data) {
                            return retrofit.create(HttpUrlService.class).getBank();
                        }
                    }));
                }
                break;
        }
    }

    /**
     * Same unchecked rethrow as in PasswordConfirmListener, letting onClick pass any Throwable
     * from the aspect up unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
