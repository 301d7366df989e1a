/*
 * Second registration step: collects an 18-character ID number plus the two name fields and sends
 * them, together with values passed in by the previous screen, to the register endpoint. It then
 * shows the returned user code and password in a dialog. initView reads autoSide, side,
 * recommendNo and linkNo from the launching Intent's extras, so open must be given a Bundle that
 * holds them. The done button runs through onClick, SingleClickAspect and
 * RegisterTwoActivityClickClosure to handleClick, which validates the input and issues the
 * request. The reply arrives in onRequestSuccess, which builds the success dialog whose button is
 * handled by RegisterSuccessClickListener.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.RegisterSuccessDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.bean.RegisterInfoResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class RegisterTwoActivity extends BaseActivity {

    /**
     * Static description of the no-argument onClick, shared by the join point made for each click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    @BindView(R.id.idEdit)
    EditText idEdit;
    @BindView(R.id.firstNameEdit)
    EditText firstNameEdit;
    @BindView(R.id.lastNameEdit)
    EditText lastNameEdit;
    @BindView(R.id.title)
    TextView title;

    /**
     * Copied from the launching Intent in initView and sent unchanged in the register request
     * body.
     */
    String autoSide, recommendNo, linkNo;
    Integer side;

    /**
     * Replaced on every successful response; RegisterSuccessClickListener reads
     * registerSuccessDialog to dismiss it.
     */
    private RegisterSuccessDialog.Builder registerSuccessBuilder;
    Dialog registerSuccessDialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterTwoActivity.java", RegisterTwoActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RegisterTwoActivity", "", "", "",
                        "void"), 76);
    }

    public static void open(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, RegisterTwoActivity.class).putExtras(bundle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    protected void initView() {
        // getExtras() must be non-null and must hold autoSide, or the equals check below throws;
        // side becomes 0 when its key is missing.
        autoSide = getIntent().getExtras().getString("autoSide");
        side = getIntent().getExtras().getInt("side");
        recommendNo = getIntent().getExtras().getString("recommendNo");
        linkNo = getIntent().getExtras().getString("linkNo");
        // autoSide is compared as text, so only the exact string "true" picks the automatic title
        // and any other value shows the manual one.
        if (autoSide.equals("true")) {
            title.setText("自动注册");
        } else {
            title.setText("手动注册");
        }
    }

    @Override
    protected View getMarginView() {
        return findViewById(R.id.iv_back);
    }

    static final void handleClick(final RegisterTwoActivity activity, JoinPoint point) {
        // The checks run in order and stop at the first failure, showing a single toast: empty ID,
        // then an ID whose trimmed length is not 18, then the first name field, then the last name
        // field.
        if (StringUtils.isEmpty(activity.idEdit.getText().toString())) {
            activity.showToast("请输入身份证");
        } else {
            if (activity.idEdit.getText().toString().trim().length() != 18) {
                activity.showToast("身份证格式错误");
                return;
            }
            // Removes every whitespace character, inner ones too, so "Li Na" is sent as "LiNa".
            final String firstName = activity.firstNameEdit.getText().toString().replaceAll("\\s*", "").trim();
            if (StringUtils.isEmpty(firstName)) {
                activity.showToast("请输入姓");
                return;
            }
            final String lastName = activity.lastNameEdit.getText().toString().replaceAll("\\s*", "").trim();
            if (StringUtils.isEmpty(lastName)) {
                activity.showToast("请输入名");
                return;
            }
            // The validated names firstName and lastName are captured, but papernumber reads idEdit
            // again when the observable is built.
            final ViivaHttpParams httpParams = activity.getHttpParams(HttpConfig.RequestCode.USER_REGITSTER, "正在获取", new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, final Bundle bundle) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("linkNo", activity.linkNo);
                    map.put("recommendNo", activity.recommendNo);
                    // papertype is always sent as 1; side goes out as the Integer read from the
                    // extras.
                    map.put("papertype", 1);
                    map.put("papernumber", activity.idEdit.getText().toString().trim());
                    map.put("firstName", firstName);
                    map.put("lastName", lastName);
                    map.put("autoSide", activity.autoSide);
                    map.put("side", activity.side);
                    return retrofit.create(HttpUrlService.class).register(map);
                }
            });
            httpParams.setUniqueId(false);
            httpParams.setCheckForBaseResult(false);
            activity.request(httpParams);
        }
    }

    /**
     * Routes the click through SingleClickAspect, which invokes handleClick via the closure.
     */
    @OnClick({R.id.doneText})
    public void onClick() {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // As in the other screens, the aspect decides whether handleClick runs; the closure
            // receives this activity and the join point only.
            aspect.aroundJoinPoint(new RegisterTwoActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, since onClick declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRequestSuccess(Object result, int requestId, Bundle bundle) {
        // The base handling runs first. The result is then cast to BaseResult and its data to
        // RegisterInfoResponse, so a different type would throw ClassCastException.
        super.onRequestSuccess(result, requestId, bundle);
        BaseResult baseResult = (BaseResult) result;
        if (baseResult.isSuccessResult()) {
            RegisterInfoResponse responseData = (RegisterInfoResponse) baseResult.getData();

            registerSuccessBuilder = new RegisterSuccessDialog.Builder(RegisterTwoActivity.this);
            registerSuccessDialog = registerSuccessBuilder.create();

            // Fills the builder's views with the returned user code and password, and wires the
            // dialog's done button to the listener that later dismisses the dialog and finishes
            // this activity.
            registerSuccessBuilder.nameText.setText(responseData.getUserCode());
            registerSuccessBuilder.pswText.setText(responseData.getPassword());
            registerSuccessBuilder.registerDone.setOnClickListener(new RegisterSuccessClickListener(this));

            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            android.view.WindowManager.LayoutParams lp = registerSuccessDialog.getWindow().getAttributes();
            // Width is 80% of the default display width in pixels, in integer arithmetic: a
            // 1080-pixel display gives 1080 * 80 / 100 = 864.
            lp.width = (d.getWidth() * 80 / 100);
            registerSuccessDialog.getWindow().setAttributes(lp);
            registerSuccessDialog.show();

        } else {
            // On a failed result only the server message is shown and no dialog is built.
            showToast(baseResult.getMsg());
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
