/*
 * Transfers fund balance to another member after a password is entered. initView shows the
 * available balance passed in the launch extras. Tapping the transfer button checks that the
 * amount and member number are filled, then opens a bottom payment dialog. Confirming it encrypts
 * the password with RSAUtil and sends the transfer request. onRequestSuccess handles the result:
 * failure shows a toast, and success shows a confirmation whose button closes the screen and posts
 * an event.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.dialog.PayDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.utils.RSAUtil;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class FundTransferActivity extends BaseActivity
{
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.numText)
    EditText numText;
    @BindView(R.id.moneyText)
    EditText moneyText;
    @BindView(R.id.remarkText)
    EditText remarkText;
    /**
     * Kept as a field so onRequestSuccess can dismiss it; a new dialog replaces it on every tap of
     * the transfer button.
     */
    PayDialog payDialog;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_fund_transfer;
    }

    public static void open(Context context,Bundle bundle)
    {
        context.startActivity(new Intent(context,FundTransferActivity.class).putExtras(bundle));
    }

    @Override
    protected void initView()
    {
        setTitle("创业基金转账");
        // The launch bundle must carry the balance as a string; it is shown as is, after the label
        // text.
        String balance = getIntent().getExtras().getString("balance");
        balanceText.setText("当前可用余额："+balance);

    }

    @SingleClick
    @OnClick({R.id.transferText})
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.transferText:
                // The amount is checked before the member number, so with both empty only the
                // amount prompt shows; the remark is never required.
                if(StringUtils.isEmpty(moneyText.getText().toString()))
                {
                    ToastUtils.show("请输入转账金额");
                    return;
                }
                if(StringUtils.isEmpty(numText.getText().toString()))
                {
                    ToastUtils.show("请输入转账会员编号");
                    return;
                }
                // A new builder and dialog are made on each tap; the confirm listener is attached
                // to the builder's button after create().
                PayDialog.Builder mBuilder = new PayDialog.Builder(FundTransferActivity.this);
                payDialog = mBuilder.create();
                mBuilder.tv_pay_done.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @SingleClick
                    public void onClick(View v)
                    {
                        // An empty password keeps the dialog open and shows a prompt; otherwise
                        // the dialog closes and the keyboard hides before the request is built.
                        if(StringUtils.isEmpty(mBuilder.pswText.getText().toString()))
                        {
                            ToastUtils.show("请输入密码");
                        }
                        else
                        {
                            payDialog.dismiss();
                            hideSoftInput(numText);
                            try
                            {
                                // Only the RSA-encoded password goes into the request; an
                                // exception while encoding, building or sending ends in the
                                // failure toast.
                                final String encryptedPassword = RSAUtil.RSAEncode(mBuilder.pswText.getText().toString());
                                // Request id MINE_TRANSFER must match the case in onRequestSuccess,
                                // or the result is never handled.
                                ViivaHttpParams params = getHttpParams(HttpConfig.RequestCode.MINE_TRANSFER,true,new HttpRequestCallback()
                                {
                                    @Override
                                    public Observable<?> getObservable(Retrofit retrofit,Bundle bundle)
                                    {
                                        // Member number, amount and remark are read from the
                                        // fields when the call is created, not when the button was
                                        // first tapped.
                                        return retrofit.create(HttpUrlService.class).fundTransfer(numText.getText().toString(),
                                                moneyText.getText().toString(),
                                                encryptedPassword,remarkText.getText().toString());
                                    }
                                });
                                // 结果码在 onRequestSuccess 中自行判断
                                params.setCheckForBaseResult(false);
                                params.setUniqueId(false);
                                request(params);
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                                ToastUtils.show("提现失败，请重试！");
                            }
                        }

                    }
                });
                Window window = payDialog.getWindow();
                // Changes to wl only take effect when setAttributes runs below, before show.
                WindowManager.LayoutParams wl = payDialog.getWindow().getAttributes();
                // Sets the dialog to the display width; together with bottom gravity this makes it
                // span the bottom of the screen.
                wl.width = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                window.setGravity(Gravity.BOTTOM);
                payDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        // Cancelling the dialog sets the screen's soft keyboard to stay hidden.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                });

                payDialog.getWindow().setAttributes(wl);
                payDialog.show();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object data,int requestId,Bundle requestParams)
    {
        // The base handler runs first; this override then reacts only to MINE_TRANSFER.
        super.onRequestSuccess(data,requestId,requestParams);
        switch(requestId)
        {
            case HttpConfig.RequestCode.MINE_TRANSFER:
                payDialog.dismiss();
                BaseResult result = ((BaseResult)data);
                // Because the base-result check is turned off, success is decided here by
                // comparing the code with BaseResult.SUCCESS_CODE; any other code shows the
                // server's message.
                if(result.getCode().equals(BaseResult.SUCCESS_CODE))
                {
                    ToastUtils.show("转账成功");
                    new ConfirmDialog(this,"转账成功",new ConfirmDialog.OnConfirmListener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            // The screen finishes before the integer event 2030 is posted to
                            // EventBus subscribers.
                            finish();
                            EventBus.getDefault().post(2030);
                        }
                    },false).show(numText);
                }
                else
                {
                    ToastUtils.show(result.getMsg());
                }
                break;

        }
    }
}
