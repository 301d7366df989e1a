/*
 * Member transfer screen: it shows the current balance, opens incoming and outgoing transfer
 * history for the past year, and submits a transfer after a password dialog. initView computes the
 * one-year date range, then registers on EventBus and posts 1401, which onMessageEvent turns into
 * a MINE_WALLET balance request. Submitting checks the amount and member number, shows PayDialog
 * at the bottom of the screen, RSA-encrypts the entered password and sends a MINE_TRANSFER
 * request. onRequestSuccess handles both responses: it fills the balance text, or on a successful
 * transfer shows a confirm dialog that finishes the activity and posts 1401 again.
 */
package com.wellera.app.fragment.transfer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;
import com.wellera.app.activity.TransferQueryListActivity;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.dialog.PayDialog;
import com.wellera.app.fragment.base.BaseFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.JfiBankbookBalance;
import com.wellera.app.utils.RSAUtil;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

/**
 * 描述：会员转账
 */
public class TransferFragment extends BaseFragment {
    @BindView(R.id.numText)
    EditText numText;
    @BindView(R.id.moneyText)
    EditText moneyText;
    @BindView(R.id.remarkText)
    EditText remarkText;
    @BindView(R.id.balanceText)
    TextView balanceText;


    /**
     * Both are yyyy-MM-dd strings set once in initView; they are not updated afterwards, so the
     * range stays as it was when the view was created.
     */
    private String endDateString;
    private String startDateString;
    /**
     * Used only in initView to format both range ends.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Kept as a field because both the done listener and onRequestSuccess dismiss it; it stays
     * null until transferText is clicked for the first time.
     */
    PayDialog payDialog;

    @Override
    protected void initView() {
        endDateString=format.format(new Date());
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(new Date());
        // Subtracting one calendar year keeps the month and day, so the range runs from the same
        // day a year ago up to today.
        calendar.add(Calendar.YEAR,-1);
        Date date=calendar.getTime();
        startDateString=format.format(date);

        // Registering must come before the post so that this fragment receives its own 1401 event
        // and loads the balance.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(1401);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView; without it EventBus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the balance request is started from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer msgWhat) {
        // Any other Integer posted on the bus is ignored.
        if(msgWhat==1401) {
            request(getHttpParams(HttpConfig.RequestCode.MINE_WALLET, false, new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle params) {
                    return retrofit.create(HttpUrlService.class).getBalances();
                }
            }));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @OnClick({R.id.transferInLayout,R.id.transferOutLayout,R.id.transferText})
    @SingleClick
    public void onClick(View v) {
        // The in and out layouts open the same query list with type KEY_TRANSFER_IN_LIST or
        // KEY_TRANSFER_OUT_LIST over the one-year range.
        switch (v.getId()) {
            case R.id.transferInLayout:
                Bundle params = new Bundle();
                params.putInt("queryType", HttpConfig.RequestCode.KEY_TRANSFER_IN_LIST);
                params.putString("startTime", startDateString);
                params.putString("endTime", endDateString);
                TransferQueryListActivity.open(getActivity(), params);
                break;
            case R.id.transferOutLayout:
                params = new Bundle();
                params.putInt("queryType", HttpConfig.RequestCode.KEY_TRANSFER_OUT_LIST);
                params.putString("startTime", startDateString);
                params.putString("endTime", endDateString);
                TransferQueryListActivity.open(getActivity(), params);
                break;
            case R.id.transferText:
                // Only emptiness is checked; the amount and member number are sent exactly as
                // typed.
                if(StringUtils.isEmpty(moneyText.getText().toString())){
                    ToastUtils.show("请输入转账金额");
                    return;
                }
                if(StringUtils.isEmpty(numText.getText().toString())){
                    ToastUtils.show("请输入转账会员编号");
                    return;
                }
                final PayDialog.Builder builder = new PayDialog.Builder(getActivity());
                // create() runs before the listener is set, so payDialog is already assigned by
                // the time the done button can be tapped.
                payDialog = builder.create();
                builder.tv_pay_done.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // An empty password leaves the dialog open so the user can enter one.
                        if (StringUtils.isEmpty(builder.pswText.getText().toString())) {
                            ToastUtils.show("请输入密码");
                            return;
                        }
                        // The dialog is closed and the keyboard hidden before the request is sent.
                        payDialog.dismiss();
                        hideSoftInput(numText);
                        try {
                            // the password is sent RSA-encrypted
                            final String encodeString = RSAUtil.RSAEncode(builder.pswText.getText().toString());
                            ViivaHttpParams httpParams = getHttpParams(HttpConfig.RequestCode.MINE_TRANSFER, true, new HttpRequestCallback() {
                                @Override
                                public Observable getObservable(Retrofit retrofit, Bundle params) {
                                    return retrofit.create(HttpUrlService.class).transfer(numText.getText().toString()
                                            , moneyText.getText().toString(), encodeString, remarkText.getText().toString());
                                }
                            });
                            // The result code is then checked in onRequestSuccess under id
                            // MINE_TRANSFER.
                            httpParams.setCheckForBaseResult(false);
                            httpParams.setUniqueId(false);
                            request(httpParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("提现失败，请重试！");
                        }
                    }
                });
                Window dialogWindow = payDialog.getWindow();
                WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                // Stretches the dialog to the full display width; with the BOTTOM gravity below it
                // sits along the bottom edge of the screen.
                lp.width = wm.getDefaultDisplay().getWidth(); // 宽度

                dialogWindow.setGravity(Gravity.BOTTOM);
                payDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // On cancel the activity's soft input mode is set to always hidden so the
                        // keyboard does not come back.
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });
                // The width change takes effect only once the attributes are written back, and
                // this happens before show().
                payDialog.getWindow().setAttributes(lp);
                payDialog.show();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object object, int requestId, Bundle params) {
        // The base handling runs first for every request id.
        super.onRequestSuccess(object, requestId, params);
        switch (requestId) {
            case HttpConfig.RequestCode.MINE_TRANSFER:
                payDialog.dismiss();
                final BaseResult result=(BaseResult)object;
                // "0000" marks a successful transfer
                if (result.getCode().equals(BaseResult.SUCCESS_CODE)){
                    ToastUtils.show(result.getMsg());
                    new ConfirmDialog(getActivity(), result.getMsg(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            getActivity().finish();
                            EventBus.getDefault().post(1401);
                        }
                    }, false).show(numText);
                }else {
                    // On failure the toast text comes from getData(), not from getMsg().
                    ToastUtils.show(result.getData().toString());
                }

                break;
            case HttpConfig.RequestCode.MINE_WALLET:
                JfiBankbookBalance jfiBankbookBalance= (JfiBankbookBalance)object;
                // A null balance shows a zero amount instead of leaving the old text in place.
                if(jfiBankbookBalance==null){
                    balanceText.setText("当前可用余额：0.00");
                }else {
                    balanceText.setText(jfiBankbookBalance.getBalanceString());
                }
                break;
        }
    }
}
