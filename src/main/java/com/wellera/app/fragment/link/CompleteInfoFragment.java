/*
 * Drives the form that completes a registration under a placement member, with three server
 * requests whose replies all come back through onRequestSuccess. The field state is shared across
 * those replies: linkNo holds the last confirmed placement code, registerSideEnable holds the free
 * sides, and side and autoSide hold the chosen side and the mode. toNext reads that state, and
 * whatever it lacks it fetches first: a member lookup, then a link query. Because isToNext stays
 * set, each successful reply calls toNext again until the final submit. Codes shown as
 * "code(name)" are cut back to "code" before any request is built.
 */
package com.wellera.app.fragment.link;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.prirara.BaseResult;
import com.prirara.callback.HttpRequestCallback;
import com.portal.viiva.core.utils.StringUtils;
import com.wellera.app.R;
import com.wellera.app.activity.MainActivityNew;
import com.wellera.app.component.CompleteInfoEditText;
import com.wellera.app.component.SexDialog;
import com.wellera.app.fragment.base.BaseFragment;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaHttpParams;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.RegisterLinkInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Form that completes a registration under a placement member. It looks up the placement code,
 * learns which sides are free, checks the identity fields, then submits. Request ids
 * USER_REGITSTER_INFO, USER_REGITSTER_LINK_INFO and USER_REGITSTER_COMPLETE_INFO tie each call to
 * its branch in onRequestSuccess.
 */
public class CompleteInfoFragment extends BaseFragment {
    @BindView(R.id.salesNumEdit)
    CompleteInfoEditText salesNumEdit;
    @BindView(R.id.serviceNumEdit)
    CompleteInfoEditText serviceNumEdit;
    @BindView(R.id.linkInfo)
    CompleteInfoEditText linkInfo;
    @BindView(R.id.sideEdit)
    CompleteInfoEditText sideEdit;
    @BindView(R.id.idEdit)
    CompleteInfoEditText idEdit;
    @BindView(R.id.firstNameEdit)
    CompleteInfoEditText firstNameEdit;
    @BindView(R.id.lastNameEdit)
    CompleteInfoEditText lastNameEdit;

    private String linkNo;
    /**
     * Bit flags combined into registerSideEnable: both sides free gives 3, left only 1, right only
     * 2, neither 0.
     */
    private  static final int REGISTER_LEFT_ENABLE=0x1;
    private  static final int REGISTER_RIGHT_ENABLE=0x2;
    // Bit flags of REGISTER_*_ENABLE; -1 while the link info is not known
    private int registerSideEnable=-1;
    /**
     * 0 means left and 1 means right. It starts at 0 (left) even though sideEdit shows nothing
     * until the user picks a side.
     */
    int side=0;
    /**
     * Set from the "autoSide" argument. In this mode the service field gets another label, the
     * side goes with each link query, the side text is shown in linkInfo, and toNext skips its
     * local side check.
     */
    boolean autoSide=false;
    private SexDialog.Builder sexDialogBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_info;
    }

    @Override
    protected void initView() {
        // Missing arguments, or a missing key, leave the mode off.
        if(getArguments()!=null&&getArguments().getBoolean("autoSide",false)){
            this.autoSide=true;
        }else {
            this.autoSide=false;
        }
        if(autoSide){
            serviceNumEdit.setLabel("支持市场编号");
        }
        // The listener returns false, so the keyboard's own action still runs after the lookup
        // starts. Both requests go out at once, and their replies can arrive in either order.
        serviceNumEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                        ||( event!=null &&KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())){
                    hideSoftInput(serviceNumEdit);
                    getMemberInfo(true);
                    getLinkInfo();
                }
                return false;
            }
        });
        // The sales field is prefilled with the current user's recommend number, and the lookup
        // with false then appends the member name to it.
        salesNumEdit.setEditTextView(ViivaUser.getInstance().getUserInfo().getRecommendNo());
        getMemberInfo(false);
    }
    Dialog sexDialog;
    @SingleClick
    @OnClick({R.id.submit, R.id.sideEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sideEdit:{
                // A new builder and dialog are made on each tap. The two gender options of
                // SexDialog are relabelled as left and right.
                sexDialogBuilder = new SexDialog.Builder(requireContext());
                sexDialog = sexDialogBuilder.create();
                sexDialogBuilder.manText.setText("左");
                sexDialogBuilder.womenText.setText("右");
                sexDialogBuilder.manLayout.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        sideEdit.setEditTextView("左");
                        side=0;
                        sexDialog.dismiss();
                        // In autoSide mode the link query takes the side as input, so it is
                        // repeated after each choice.
                        if(autoSide){
                            getLinkInfo();
                        }

                    }
                });
                sexDialogBuilder.womanLayout.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        sideEdit.setEditTextView("右");
                        side=1;
                        sexDialog.dismiss();
                        if(autoSide){
                            getLinkInfo();
                        }
                    }
                });
                WindowManager m = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);
                Window window = sexDialog.getWindow();
                WindowManager.LayoutParams p = sexDialog.getWindow().getAttributes();
                // The dialog is 80% of the display width, for example 864 px on a 1080 px wide
                // display, and it sits at the bottom of the screen.
                p.width = m.getDefaultDisplay().getWidth() * 80 / 100;
                window.setGravity(Gravity.BOTTOM);
                sexDialog.getWindow().setAttributes(p);
                sexDialog.show();
            }break;
            case R.id.submit: {
                toNext();
            }
            break;
        }
    }
    private void getMemberInfo(final boolean isServiceCode) {
        ViivaHttpParams viivaHttpParams = getHttpParams(HttpConfig.RequestCode.USER_REGITSTER_INFO, "正在获取", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                boolean isServiceCode = args.getBoolean("isServiceCode", true);
                // The bundle flag chooses which field supplies the code. The same flag travels
                // back to onRequestSuccess so the reply updates that same field.
                String ccode = isServiceCode ? serviceNumEdit.getText().toString() : salesNumEdit.getEditTextView();
                // Drops a "(name)" suffix that an earlier successful lookup appended, so
                // "A123(name)" becomes "A123". A code with no parenthesis passes through
                // unchanged.
                ccode = ccode.split("\\(")[0];
                return retrofit.create(HttpUrlService.class).getMember(ccode);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putBoolean("isServiceCode", isServiceCode);
        viivaHttpParams.setExtraInfo(bundle);
        viivaHttpParams.setUniqueId(false);
        viivaHttpParams.setCheckForBaseResult(false);
        request(viivaHttpParams);
    }

    final void getLinkInfo() {
        ViivaHttpParams viivaHttpParams = getHttpParams(HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO, "正在获取", new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle args) {
                // The text is read when the request is built, not when getLinkInfo is called, and
                // the current side and mode are sent along with it.
                String ccode = serviceNumEdit.getText().toString();
                ccode = ccode.split("\\(")[0];
                return retrofit.create(HttpUrlService.class).getLink(ccode,CompleteInfoFragment.this.autoSide,CompleteInfoFragment.this.side);
            }
        });
        viivaHttpParams.setUniqueId(false);
        viivaHttpParams.setCheckForBaseResult(false);
        request(viivaHttpParams);
    }
   /**
    * Set when the user submits. A successful lookup (id USER_REGITSTER_INFO or
    * USER_REGITSTER_LINK_INFO) then calls toNext again, so one tap walks through lookup, link query
    * and submit. Failures clear it.
    */
   private boolean isToNext=false;
    /**
     * Works as a step machine. With no confirmed code it looks the code up. If the field no longer
     * matches linkNo it looks it up again. If the side flags are unknown it queries the link.
     * Otherwise it validates the form and submits.
     */
    private void toNext() {
        isToNext=true;
        if (StringUtils.isEmpty(this.linkNo)) {
            // An empty field ends the chain at once, because the lookup could not succeed anyway.
            if (StringUtils.isEmpty(serviceNumEdit.getText().toString())) {
                showToast("请输入安置人编号");
                isToNext=false;
            }else {
                getMemberInfo(true);
            }
        
            return;
        } else {
            // This catches an edit to the field made after the last successful lookup. Comparing
            // against linkNo with the suffix cut off avoids a needless new lookup.
            if(TextUtils.equals(serviceNumEdit.getText().toString().split("\\(")[0],this.linkNo)){
                if(registerSideEnable>=0) {
                    // The chain ends here, so any validation failure below needs a new tap to
                    // resume.
                    isToNext=false;

                    if (!autoSide) {
                        // Example: registerSideEnable is 2 (right only) and side is 0. Then 2 & 1
                        // is 0, so the left-occupied toast is shown and nothing is sent.
                        if (side == 0 && (registerSideEnable & REGISTER_LEFT_ENABLE) == 0) {
                            showToast("左边有人占用无法注册");
                            return;
                        }
                        if (side == 1 && (registerSideEnable & REGISTER_RIGHT_ENABLE) == 0) {
                            showToast("右边有人占用无法注册");
                            return;
                        }

                    }
                    if (StringUtils.isEmpty(idEdit.getText().toString())) {
                        showToast("请输入身份证");
                        return;
                    }
                    // Only the trimmed length is checked, so any 18 characters pass.
                    if(idEdit.getText().toString().trim().length()!=18){
                        showToast("身份证格式错误");
                        return;
                    }
                    // The regex removes every whitespace character, including those inside the
                    // name, so a name made only of spaces counts as empty.
                    if(StringUtils.isEmpty(firstNameEdit.getText().toString().replaceAll("\\s*","").trim())){
                        showToast("请输入姓");
                        return;
                    }
                    if(StringUtils.isEmpty(lastNameEdit.getText().toString().replaceAll("\\s*","").trim())){
                        showToast("请输入名");
                        return;
                    }
                    ViivaHttpParams viivaHttpParams = getHttpParams(HttpConfig.RequestCode.USER_REGITSTER_COMPLETE_INFO, "正在获取", new HttpRequestCallback() {
                        @Override
                        public Observable getObservable(Retrofit retrofit, Bundle args) {
                            // The values are rebuilt from the fields with the same trimming and
                            // whitespace removal used in validation, so the submitted values match
                            // what passed the checks.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("linkNo",CompleteInfoFragment.this.linkNo);
                            map.put("papernumber", idEdit.getText().toString().trim());
                            map.put("firstName", firstNameEdit.getText().toString().replaceAll("\\s*","").trim());
                            map.put("lastName", lastNameEdit.getText().toString().replaceAll("\\s*","").trim());
                            map.put("autoSide", CompleteInfoFragment.this.autoSide);
                            map.put("side", CompleteInfoFragment.this.side);
                            return retrofit.create(HttpUrlService.class).completeInfo(map);
                        }
                    });
                    viivaHttpParams.setUniqueId(false);
                    request(viivaHttpParams);
                }else {

                    getLinkInfo();
                }
            }else {
                getMemberInfo(true);
            }

        }
    }
    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle bundle) {
        super.onRequestSuccess(response, requestCode, bundle);
        switch (requestCode){
            case HttpConfig.RequestCode.USER_REGITSTER_INFO:{
                // The cast is unchecked. The flag is the one getMemberInfo put in the bundle, and
                // it defaults to the service field.
                BaseResult<RegisterLinkInfo> result = (BaseResult<RegisterLinkInfo>) response;
                boolean isServiceCode = bundle.getBoolean("isServiceCode", true);
                if (result.isSuccessResult()) {
                    if (isServiceCode) {
                        // Records the confirmed code, rewrites the field as "code(name)" and
                        // clears the side flags, because a new placement member means the next
                        // step must query the link again.
                        linkNo = serviceNumEdit.getText().toString().split("\\(")[0];
                        serviceNumEdit.setEditText(linkNo +"(" + result.getData().getUserName()+")");
                        registerSideEnable=-1;
                    } else {
                        // The sales field is rebuilt from the stored recommend number rather than
                        // the field text, so repeated lookups do not stack suffixes.
                        salesNumEdit.setEditTextView(ViivaUser.getInstance().getUserInfo().getRecommendNo() +"(" + result.getData().getUserName()+")");
                    }
                    if(isToNext)
                    toNext();
                }else {
                    if (isServiceCode) {
                        // Clearing both the code and the field means the next submit stops at the
                        // empty-field toast instead of repeating the failed lookup.
                        linkNo = "";
                        serviceNumEdit.setEditText("");
                        registerSideEnable=-1;
                    } else {
                        salesNumEdit.setEditTextView("");
                    }
                    showToast(result.getMsg());
                    isToNext=false;
                }
            }break;
            case HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO:{
                BaseResult<RegisterLinkInfo> result = (BaseResult<RegisterLinkInfo>) response;
                if (result.isSuccessResult()) {
                    RegisterLinkInfo info = result.getData();

                    String userCode = info.getUserCode();
                    // An empty left or right value from the server means that side is free. The
                    // four branches cover every combination of the two values.
                    boolean isLeftEmpty = StringUtils.isEmpty(info.getLeft());
                    boolean isRightEmpty = StringUtils.isEmpty(info.getRight());
                    String label = "";
                    if (isLeftEmpty && isRightEmpty) {
                        registerSideEnable= REGISTER_RIGHT_ENABLE |REGISTER_LEFT_ENABLE;
                        label = userCode +"(" + info.getUserName()+")"+ "可左右注册";
                    } else if (!isLeftEmpty && !isRightEmpty) {
                        registerSideEnable=0;
                        label = userCode +"(" + info.getUserName()+")"+ "不可左右注册";
                    } else if (isLeftEmpty) {
                        registerSideEnable= REGISTER_LEFT_ENABLE;
                        label = userCode +"(" + info.getUserName()+")"+ "可左注册";
                    } else {
                        registerSideEnable= REGISTER_RIGHT_ENABLE;
                        label = userCode +"(" + info.getUserName()+")"+ "可右注册";
                    }
                    // The flags are always stored, but the label is shown only in autoSide mode,
                    // where linkInfo would otherwise stay as the layout sets it.
                    if(this.autoSide) {
                        linkInfo.setVisibility(View.VISIBLE);
                        linkInfo.setEditTextView(label);
                    }
                    if(isToNext)
                    toNext();
                }else {
                    isToNext=false;
                    // Clearing the flags makes the next submit query the link again instead of
                    // relying on stale side data.
                    linkInfo.setEditTextView("");
                    registerSideEnable=-1;
                    if(StringUtils.isEmpty(result.getMsg())){
                        showToast("获取服务商失败，请检查填写信息");
                    }else {
                        showToast(result.getMsg());
                    }

                }
            }break;
            case HttpConfig.RequestCode.USER_REGITSTER_COMPLETE_INFO:{
                // The response is not inspected here. The host activity is finished and the main
                // screen is started in its place.
                showToast("完善成功!");
                requireActivity().finish();
                startActivity(new Intent(requireContext(), MainActivityNew.class));
            }break;
        }
    }

    @Override
    public void onError(String errorCode, String msg, int requestCode, Bundle bundle) {
        super.onError(errorCode, msg, requestCode, bundle);
        // Any error stops the submit chain; only link query errors reset the side info.
        isToNext=false;
        if(requestCode==HttpConfig.RequestCode.USER_REGITSTER_LINK_INFO){
            registerSideEnable=-1;
        }
    }
}
