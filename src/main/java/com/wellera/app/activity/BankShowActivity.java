/*
 * Shows one bank entry passed in the extra "data" and acts on it with a single button. An "update"
 * entry is a MineBankResponse, and the button opens AddBankActivity to edit it. Any other entry is
 * a MineBankBindResponse, and the button sends an unbind request. Both paths end with RESULT_OK
 * and finish, so the caller reloads. Clicks go from onClick through the single-click aspect, which
 * runs onClick_aroundBody0 via the closure class.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.MineBankBaseResponse;
import com.wellera.app.net.bean.MineBankBindResponse;
import com.wellera.app.net.bean.MineBankResponse;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class BankShowActivity extends BaseActivity {
    /**
     * Built once in the static initializer and reused for each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BankShowActivity.java", BankShowActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.BankShowActivity",
                        "android.view.View", "view", "", "void"), 72);
    }

    public static void open(final Activity activity, final Bundle bundle, final int requestCode) {
        activity.startActivityForResult(new Intent(activity, BankShowActivity.class).putExtras(bundle), requestCode);
    }

    @BindView(R.id.saveBtn)
    TextView saveBtn;
    @BindView(R.id.logoName)
    TextView logoName;
    @BindView(R.id.bankNo)
    TextView bankNo;

    /**
     * initView sets this and, depending on its type, exactly one of the two fields below; the
     * other stays null.
     */
    MineBankBaseResponse mineBankBaseResponse;
    MineBankResponse mineBankResponse;
    MineBankBindResponse mineBankBindResponse;

    @Override
    protected void initView() {
        setTitle("银行卡");
        final Bundle bundle = this.getIntent().getExtras();
        mineBankBaseResponse = (MineBankBaseResponse) bundle.getSerializable("data");
        // The type decides the cast: an "update" entry must be a MineBankResponse and any other
        // must be a MineBankBindResponse, or the cast throws ClassCastException.
        if (mineBankBaseResponse.getType().equals("update")) {
            mineBankResponse = (MineBankResponse) mineBankBaseResponse;
            // Only the trailing digits from the response follow a fixed mask with no space; for
            // example, "1234" shows as "**** **** ****1234".
            bankNo.setText("**** **** ****" + mineBankResponse.getBankCardBack());
            logoName.setText(mineBankResponse.getBank());
            saveBtn.setText("修改信息");
        } else {
            mineBankBindResponse = (MineBankBindResponse) mineBankBaseResponse;
            bankNo.setText("**** **** ****" + mineBankBindResponse.getCardLastFour());
            logoName.setText(mineBankBindResponse.getCardType());
            saveBtn.setText("解除绑定");
        }
    }

    /**
     * A static method that takes the activity, so the closure can call it with the saved state;
     * all fields are reached through activity.
     */
    static final void onClick_aroundBody0(final BankShowActivity activity, final View view, final JoinPoint point) {
        switch (view.getId()) {
            case R.id.saveBtn:
                if (activity.mineBankBaseResponse.getType().equals("update")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", activity.mineBankResponse);
                    // Code 200 comes back to onActivityResult here, which passes RESULT_OK on to
                    // BankActivity.
                    AddBankActivity.open(activity, bundle, 200);
                } else {
                    // Request MINE_BANK_PAY_UNBIND unbinds by bindId. On success, onRequestSuccess
                    // returns RESULT_OK and closes the screen.
                    ViivaHttpParams httpParams = activity.getHttpParams(HttpConfig.RequestCode.MINE_BANK_PAY_UNBIND, "正在提交", new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(final Retrofit retrofit, final Bundle bundle) {
                            return retrofit.create(HttpUrlService.class).unbindCard(activity.mineBankBindResponse.getBindId());
                        }
                    });
                    httpParams.setUniqueId(false);
                    activity.request(httpParams);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.saveBtn})
    public void onClick(final View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // the click body runs through the single-click guard
            aspect.aroundJoinPoint(new BankShowActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // If the aspect throws a checked Throwable, it escapes unchanged even though onClick
            // declares none.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onRequestSuccess(final Object result, final int requestId, final Bundle bundle) {
        super.onRequestSuccess(result, requestId, bundle);
        if (requestId == HttpConfig.RequestCode.MINE_BANK_PAY_UNBIND) {
            showToast("解绑成功");
            // RESULT_OK tells BankActivity to reload its list.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished edit is forwarded as RESULT_OK, so this screen closes and BankActivity
        // reloads.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_show;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
