/*
 * First registration screen: it collects a sales code and a service or link code, confirms each
 * one with a member lookup, reads which sides under the link code are free, and opens
 * RegisterTwoActivity with the chosen side. toNext works as a resumable chain. Whenever a code is
 * unconfirmed or the side mask is unknown, it fires the matching request and returns, and
 * onRequestSuccess calls toNext again while isToNext is set. Every failure path clears isToNext,
 * so a stopped chain only restarts on a new tap. The autoSide Intent extra picks auto or manual
 * placement, and an EventBus Integer of 8 finishes the screen.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.wellera.app.component.SexDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.RegisterLinkInfo;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class RegisterOneActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.salesNumEdit)
    EditText salesNumEdit;

    @BindView(R.id.serviceNumText)
    TextView serviceNumText;

    @BindView(R.id.serviceNumEdit)
    EditText serviceNumEdit;

    @BindView(R.id.positionDetailText)
    TextView positionDetailText;

    @BindView(R.id.serviceAutoText)
    TextView serviceAutoText;

    @BindView(R.id.serviceAutoLayout)
    RelativeLayout serviceAutoLayout;

    @BindView(R.id.nextBtn)
    RelativeLayout nextBtn;


    /**
     * Package-visible so the side listeners can dismiss it; handleClick builds a new dialog on
     * every tap of positionLayout, so it is null until the first tap.
     */
    Dialog sexDialog;

    private SexDialog.Builder sexDialogBuilder;

    /**
     * Chosen side, 0 for left and 1 for right; it starts at 0, is sent with each link lookup and
     * is checked against registerSideEnable in manual mode.
     */
    Integer side = 0;

    //自动安置
    boolean autoSide;

    /**
     * Service code confirmed by the last successful member lookup on serviceNumEdit; it is null at
     * start and set to an empty string when a lookup fails, and toNext treats both as unconfirmed.
     */
    private String linkNo;

    /**
     * Sales code confirmed either from the signed-in user in initView or by a member lookup on
     * salesNumEdit; empty and null both mean unconfirmed, as for linkNo.
     */
    private String recommendNo;

    /**
     * Bitmask of the free sides from the last link lookup (request USER_REGITSTER_LINK_INFO). -1
     * means unknown, so toNext must fetch it first. 0 means both sides are taken.
     */
    private int registerSideEnable = -1;

    /**
     * Bit values for registerSideEnable: both sides free gives 1 | 2 = 3, left only gives 1 and
     * right only gives 2.
     */
    private static final int REGISTER_LEFT_ENABLE = 1;
    private static final int REGISTER_RIGHT_ENABLE = 1<<1;

    /**
     * Static description of the onClick join point, filled once by ajc$preClinit when the class
     * loads.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static { ajc$preClinit(); }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RegisterOneActivity.java", RegisterOneActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RegisterOneActivity", "android.view.View", "view", "", "void"), 177);
    }


    /**
     * initView reads the autoSide extra with a default of false.
     */
    public static void open(Context context, boolean autoSide) {
        context.startActivity(new Intent(context, RegisterOneActivity.class).putExtra("autoSide", autoSide));
    }

    /**
     * True while a tap on next is being carried across the async lookups; success replies call
     * toNext again only while it is set, and toasts, failed replies and onError clear it.
     */
    private boolean isToNext;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so onMessageEvent only runs while the activity
        // exists.
        EventBus.getDefault().register(this);
        autoSide = getIntent().getBooleanExtra("autoSide", false);
        if (autoSide) {
            title.setText("自动注册");
            serviceAutoLayout.setVisibility(View.VISIBLE);
            serviceNumText.setText("支持市场编号");
        } else {
            title.setText("手动注册");
            serviceAutoLayout.setVisibility(View.GONE);
            serviceNumText.setText("服务商编号");
        }
        // Without user info, recommendNo stays null and salesNumEdit stays empty, so toNext asks
        // for a typed sales code. The shown text is code(*last name), and every lookup keeps only
        // the part before the first '('.
        if(ViivaUser.getInstance().getUserInfo() != null) {
            this.recommendNo = ViivaUser.getInstance().getDisplayUserCode();
            this.salesNumEdit.setText(ViivaUser.getInstance().getDisplayUserCode() + "(*" + ViivaUser.getInstance().getUserInfo().getLastName() + ")");
        }
        this.salesNumEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, done or an Enter key-down all trigger the lookup; returning false leaves
                // the default editor action handling in place.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    hideSoftInput(salesNumEdit);
                    getMemberInfo(false);
                }
                return false;
            }
        });
        serviceNumEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    hideSoftInput(serviceNumEdit);
                    // Both requests read the same field text and run independently; a successful
                    // member reply resets registerSideEnable to -1, so if it arrives after the
                    // link reply, toNext fetches the sides again.
                    getMemberInfo(true);
                    getLinkInfo();
                }
                return false;
            }
        });
    }

    /**
     * Request USER_REGITSTER_INFO. isServiceCode selects the field to read and travels in the
     * Bundle, so the reply is applied to that same field. For example, "A123(Tom)" sends "A123".
     */
    private void getMemberInfo(boolean isServiceCode) {
        ViivaHttpParams httpParams = getHttpParams(HttpConfig.RequestCode.USER_REGITSTER_INFO, "正在获取", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extraInfo) {
                // The Bundle always carries the flag for this request, so the default of true is
                // not used here.
                EditText editText = extraInfo.getBoolean("isServiceCode", true) ? serviceNumEdit : salesNumEdit;
                // Empty text yields an empty code.
                String userCode = editText.getText().toString().split("\\(")[0];
                return retrofit.create(HttpUrlService.class).getMember(userCode);
            }
        });
        Bundle extraInfo = new Bundle();
        extraInfo.putBoolean("isServiceCode", isServiceCode);
        httpParams.setExtraInfo(extraInfo);
        httpParams.setUniqueId(false);
        httpParams.setCheckForBaseResult(false);
        request(httpParams);
    }

    /**
     * Request USER_REGITSTER_LINK_INFO. It sends the link code, autoSide and the current side, and
     * the reply fills registerSideEnable.
     */
    final void getLinkInfo() {
        ViivaHttpParams httpParams = getHttpParams(HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO, "正在获取", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extraInfo) {
                // Reads the field text rather than linkNo, so the lookup uses whatever is typed
                // even before a member lookup has confirmed it.
                String linkCode = serviceNumEdit.getText().toString().split("\\(")[0];

                // side is part of the request, which is why the side listeners repeat this lookup
                // in auto mode.
                return retrofit.create(HttpUrlService.class).getLink(linkCode, autoSide, side);
            }
        });
        httpParams.setUniqueId(false);
        httpParams.setCheckForBaseResult(false);
        request(httpParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer msgWhat){
        // The comparison unboxes msgWhat, and any other Integer posted on the bus is ignored.
        if (msgWhat == 8) {
            finish();
        }
    }

    // Runs the click body through SingleClickAspect so repeated clicks are dropped
    @OnClick({R.id.positionLayout, R.id.nextBtn})
    public void onClick(View view) {
        try {
            // The state array order, activity then view then JoinPoint, must match the indices
            // that RegisterOneActivity$AjcClosure1.run reads.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspectOf.aroundJoinPoint(new RegisterOneActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Static and given the activity explicitly so the closure can call it; it receives taps from
     * positionLayout and nextBtn as wired by the view binding.
     */
    static final void handleClick(RegisterOneActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.positionLayout:
                // A new builder and dialog are made on each tap and the option texts are replaced
                // with left and right labels; the listeners then write side and positionDetailText
                // back into this activity.
                activity.sexDialogBuilder = new SexDialog.Builder(activity);
                activity.sexDialog = activity.sexDialogBuilder.create();
                activity.sexDialogBuilder.manText.setText("左");
                activity.sexDialogBuilder.womenText.setText("右");
                activity.sexDialogBuilder.manLayout.setOnClickListener(new RegisterOneActivity$ManClickListener(activity));
                activity.sexDialogBuilder.womanLayout.setOnClickListener(new RegisterOneActivity$WomanClickListener(activity));
                Window dialogWindow = activity.sexDialog.getWindow();
                WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高度
                WindowManager.LayoutParams p = activity.sexDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                // Integer math multiplies before dividing, so a display 1080 px wide gives 1080 *
                // 80 / 100 = 864 px.
                p.width = d.getWidth() * 80 / 100; // 宽度设置为屏幕的0.80
                dialogWindow.setGravity(Gravity.BOTTOM);
                // The changed attributes are written back before show, so the width and bottom
                // gravity apply when the dialog appears.
                activity.sexDialog.getWindow().setAttributes(p);
                activity.sexDialog.show();
                break;
            case R.id.nextBtn:
                activity.toNext();
                break;
        }
    }

    /**
     * Checks run in a fixed order: sales code, then service code, then free sides. At each stage
     * it either fires the request that fills the missing value and returns, leaving isToNext set
     * so the reply resumes here, or shows a toast and clears isToNext.
     */
    private void toNext() {
        isToNext = true;
        // With no confirmed sales code, an empty field stops with a toast; otherwise the typed
        // code is looked up.
        if (StringUtils.isEmpty(recommendNo)) {
            if (StringUtils.isEmpty(salesNumEdit.getText().toString())) {
                isToNext = false;
                showToast("请输入销售商编号");
                return;
            }
            getMemberInfo(false);
            return;
        } else if(!TextUtils.equals(salesNumEdit.getText().toString().split("\\(")[0], recommendNo)) {
            getMemberInfo(false);
            return;
        }

        // The same two checks for the service code, whose lookup fills linkNo.
        if (StringUtils.isEmpty(linkNo)) {
            if (StringUtils.isEmpty(serviceNumEdit.getText().toString())) {
                isToNext = false;
                showToast("请输入安置人编号");
                return;
            }
            getMemberInfo(true);
            return;
        } else if (!TextUtils.equals(serviceNumEdit.getText().toString().split("\\(")[0], linkNo)){
            getMemberInfo(true);
            return;
        }

        if (registerSideEnable >= 0) {
            // Cleared before the last checks and the opening, so later lookup replies cannot
            // walk on to step two without a new tap.
            isToNext = false;
            //不是自动安置 且 不能安置于指定的区域
            if (!autoSide) {
                // Auto mode skips these checks, even when the mask is 0. For example, a mask of 2
                // (right only) with side 0 gives 2 & 1 = 0 and stops with the left-occupied toast.
                if (side == 0 && (registerSideEnable & REGISTER_LEFT_ENABLE) == 0) {
                    showToast("左边有人占用无法注册");
                    return;
                } else if (side == 1 && (registerSideEnable & REGISTER_RIGHT_ENABLE) == 0) {
                    showToast("右边有人占用无法注册");
                    return;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("side", side);
            // autoSide travels as the string true or false, while side stays an int.
            bundle.putString("autoSide", String.valueOf(autoSide));
            bundle.putString("recommendNo", recommendNo);
            bundle.putString("linkNo", linkNo);
            RegisterTwoActivity.open(this, bundle);
        } else {
            // With the mask unknown, fetch it; isToNext is still true, so the success reply calls
            // toNext again.
            getLinkInfo();
        }
    }


    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle extraInfo) {
        // The base handler runs first for every request code, and codes other than the two below
        // get no further handling here.
        super.onRequestSuccess(response, requestCode, extraInfo);
        switch (requestCode) {
            case HttpConfig.RequestCode.USER_REGITSTER_INFO:
                BaseResult<RegisterLinkInfo> result = (BaseResult<RegisterLinkInfo>) response;
                // The flag comes back in the same Bundle that getMemberInfo set, so the reply
                // updates the field that was queried.
                boolean isServiceCode = extraInfo.getBoolean("isServiceCode", true);
                if (result.isSuccessResult()) {
                    if (isServiceCode) {
                        // The code is re-read from the field text before '(' and the field is
                        // rewritten as code(name), so a later split still yields just the code.
                        linkNo = serviceNumEdit.getText().toString().split("\\(")[0];
                        serviceNumEdit.setText(linkNo + "(" + result.getData().getUserName()+ ")");
                        // A new link person can have other free sides, so the old mask is dropped
                        // and toNext fetches it again.
                        registerSideEnable = -1;
                    } else {
                        recommendNo = salesNumEdit.getText().toString().split("\\(")[0];
                        salesNumEdit.setText(recommendNo + "(" + result.getData().getUserName() + ")");
                    }
                    // Resumes the chain only after a tap on next, not for lookups started from the
                    // keyboard.
                    if (isToNext) {
                        toNext();
                    }
                } else {
                    // Clearing both the field and the stored code makes toNext stop on the
                    // empty-field toast until a new code is typed.
                    if (isServiceCode) {
                        serviceNumEdit.setText("");
                        linkNo = "";
                        registerSideEnable = -1;
                    } else {
                        salesNumEdit.setText("");
                        recommendNo = "";
                    }
                    isToNext = false;
                    showToast(result.getMsg());
                }
                break;
            case HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO:
                BaseResult<RegisterLinkInfo> baseResult = (BaseResult<RegisterLinkInfo>) response;
                if (baseResult.isSuccessResult()) {
                    RegisterLinkInfo linkInfo = baseResult.getData();
                    // This local shadows the linkNo field, which this branch leaves unchanged; it
                    // only feeds the display text.
                    String linkNo = linkInfo.getUserCode();
                    String userName = linkInfo.getUserName();

                    String text;
                    boolean isLeftEmpty = StringUtils.isEmpty(linkInfo.getLeft());
                    boolean isRightEmpty = StringUtils.isEmpty(linkInfo.getRight());
                    // An empty left or right value means that side is free, so a left that is
                    // empty with a right that is set gives mask 1.
                    if (isLeftEmpty && isRightEmpty) {
                        registerSideEnable = REGISTER_LEFT_ENABLE | REGISTER_RIGHT_ENABLE;
                        text = "编号：" + linkNo + "(" + userName + ")" + "可左右注册";
                    } else if (!isLeftEmpty && !isRightEmpty) {
                        registerSideEnable = 0;
                        text = "编号：" + linkNo + "(" + userName + ")" + "不可左右注册";
                    } else if (isLeftEmpty) {
                        registerSideEnable = REGISTER_LEFT_ENABLE;
                        text = "编号：" + linkNo + "(" + userName + ")" + "可左注册";
                    } else {
                        registerSideEnable = REGISTER_RIGHT_ENABLE;
                        text = "编号：" + linkNo + "(" + userName + ")" + "可右注册";
                    }
                    // The text only goes to serviceAutoText in auto mode, where its layout is
                    // visible; the mask is stored in both modes.
                    if (autoSide) {
                        serviceAutoText.setText(text);
                    }
                    if (isToNext) {
                        toNext();
                    }
                } else {
                    // On a failed reply the mask goes back to unknown and the chain stops; the
                    // fallback toast covers an empty server message.
                    serviceAutoText.setText("");
                    registerSideEnable = -1;
                    isToNext = false;
                    if (StringUtils.isEmpty(baseResult.getMsg())) {
                        showToast("获取服务商失败，请检查填写信息");
                    } else {
                        showToast(baseResult.getMsg());
                    }

                }

        }
    }

    @Override
    public void onError(String errorCode, String message, int requestCode, Bundle extraInfo) {
        super.onError(errorCode, message, requestCode, extraInfo);
        // Any request error stops a pending next step; only the link lookup also resets the mask,
        // and confirmed codes stay as they are.
        isToNext = false;
        if (requestCode == HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO) {
            registerSideEnable = -1;
        }
    }

    @Override
    protected View getMarginView() {
        return findViewById(R.id.iv_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_one;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables from the aspect
     * pass through unchanged without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
