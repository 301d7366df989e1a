/*
 * Adapts the HttpSubscriberClient base to this app. It builds a QMUI loading dialog and unwraps
 * BaseResult replies so callbacks get only the payload. It also opens LoginActivity when the
 * server reports code NL_1004 or a token expiry.
 */
package com.wellera.app.net;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.BaseResult;
import com.prirara.param.BaseHttpParam;
import com.prirara.subscriber.HttpSubscriberClient;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.wellera.app.activity.LoginActivity;

import retrofit2.Response;

public class ViivaSubscribe extends HttpSubscriberClient {
    public ViivaSubscribe(BaseHttpParam param, String loadingTip) {
        super(param, loadingTip);
    }

    @Override
    protected Dialog onGetRequestDialog(Context context, String msg) {
        // A null or empty message falls back to the built-in loading text.
        return new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(TextUtils.isEmpty(msg) ? "正在加载..." : msg)
                .create();
    }

    @Override
    protected void onHttpRequestSuccess(Object data) {
        // A null body becomes error code -2 with no message. A BaseResult is unwrapped to its
        // data, and any other type is passed on unchanged.
        if (data == null) {
            onErrorCallback("-2", null);
        } else if (data instanceof BaseResult) {
            BaseResult result = (BaseResult) data;
            onSuccessCallback(result.getData());
        } else {
            onSuccessCallback(data);
        }
    }

    @Override
    protected void onTokenExp(Response<?> response) {
        Object body = response.body();
        // Only a String body is parsed. On NL_1004 the error path replaces super.onTokenExp, and
        // onErrorCallback opens LoginActivity itself, so login starts once on either branch.
        if (body instanceof String) {
            Gson gson = new Gson();
            BaseResult baseResult = gson.fromJson(body.toString(), BaseResult.class);
            if ("NL_1004".equals(baseResult.getCode())) {
                onErrorCallback(baseResult.getCode(), baseResult.getMsg());
                return;
            }
        }
        toLogin();
        super.onTokenExp(response);
    }

    @Override
    protected void onErrorCallback(String errorCode, String msg) {
        // NL_1004 opens the login screen before the base class delivers the error, whether the
        // code came from a reply or from onTokenExp.
        if ("NL_1004".equals(errorCode)) {
            toLogin();
        }
        super.onErrorCallback(errorCode, msg);
    }

    private void toLogin() {
        // contextRef comes from the superclass; when it or the context it holds is gone, nothing
        // is started.
        if (contextRef != null && contextRef.get() != null) {
            contextRef.get().startActivity(new Intent(contextRef.get(), LoginActivity.class));
        }
    }
}
