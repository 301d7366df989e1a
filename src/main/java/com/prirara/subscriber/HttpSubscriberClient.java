/*
 * Relays the outcome of one HTTP request, delivered through RxJava, to a caller-supplied callback,
 * and can show a progress dialog while the request runs. The constructor copies the request
 * settings from the param object and builds the dialog. onSubscribe stores the disposable and
 * shows the dialog. onNext either hands the result straight to the success callback or, when
 * base-result checking is on, passes it to the subclass's onHttpRequestSuccess. onError maps
 * exception types to error codes. onError, onComplete and a cancel from the dialog each clear this
 * request's entries in RequestParamsManager under its request key.
 */
package com.prirara.subscriber;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.prirara.ServerErrorException;
import com.prirara.callback.HttpResultCallback;
import com.prirara.param.BaseHttpParam;
import com.prirara.utils.RequestParamsManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class HttpSubscriberClient implements Observer {

    private static final String TAG = "HttpSubscriberClient";

    /**
     * The callback and context are held through soft references, which the garbage collector may
     * clear under memory pressure, so every use checks get() for null first.
     */
    protected SoftReference<HttpResultCallback> mCallback;
    protected SoftReference<Context> contextRef;
    protected int requestCode;
    protected boolean checkBaseResult;
    protected Bundle extraInfo;
    /**
     * This is the key under which RequestParamsManager holds this request's headers, parameters
     * and URL-parameter mark, and removeRequestParams clears all three.
     */
    private String requestKey;
    protected boolean showProgress = true;

    /**
     * The dialog is built at most once, in initProgressDialog, and stays null when progress is off
     * or the context was already gone, which the show and dismiss methods tolerate.
     */
    protected Dialog progressDialog;

    /**
     * Set in onSubscribe; until then cancelProgress does nothing, not even removing the stored
     * request params.
     */
    private Disposable disposable;

    public HttpSubscriberClient(BaseHttpParam param, String msg) {
        mCallback = new SoftReference<HttpResultCallback>(param.getCallback());
        contextRef = new SoftReference<Context>(param.getRequestContext());
        requestCode = param.getRequestCode();
        checkBaseResult = param.isCheckForBaseResult();
        extraInfo = param.getExtraInfo();
        requestKey = param.getRequestKey();
        setShowProgress(param.isShowProgress());

        // The dialog is built here, at construction, so that it already exists when onSubscribe
        // calls showProgressDialog.
        if (param.isShowProgress()) {
            initProgressDialog(param.isCancel(), msg);
        }
    }

    protected void initProgressDialog(boolean isCancel, String msg) {
        Context context = contextRef.get();
        // The null check on progressDialog turns repeat calls into no-ops, and no dialog is
        // created if the context reference has been cleared.
        if (progressDialog == null && context != null) {
            progressDialog = onGetRequestDialog(context, msg);
            // When isCancel is false, the dialog cannot be cancelled and no cancel listener is
            // attached.
            progressDialog.setCancelable(isCancel);
            if (isCancel) {
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // The caller is told about the cancel first; cancelProgress then disposes
                        // the subscription and drops the stored params.
                        if (mCallback.get() != null) {
                            mCallback.get().onCancel(requestCode, extraInfo);
                        }
                        cancelProgress();
                    }
                });
            }
        }
    }

    protected void cancelProgress() {
        if (disposable != null) {
            disposable.dispose();
            removeRequestParams();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showProgressDialog();
    }

    @Override
    public void onNext(Object o) {
        // A null result is reported as error code "-2" instead of reaching the success path.
        if (o == null) {
            onErrorCallback("-2", "数据有误!");
            return;
        }

        // onNext does not dismiss the dialog; that happens in onComplete or onError.
        if (!checkBaseResult) {
            onSuccessCallback(o);
            return;
        }

        onHttpRequestSuccess(o);
    }

    protected abstract Dialog onGetRequestDialog(Context context, String msg);

    protected abstract void onHttpRequestSuccess(Object o);

    @Override
    public void onError(Throwable e) {
        // Params are removed and the dialog dismissed before the callback check, so both happen
        // even when the callback has been collected.
        removeRequestParams();
        //请求失败
        dismissProgressDialog();
        if (mCallback == null || mCallback.get() == null) {
            return;
        }
        // 401 or 403 goes to onTokenExp, and any other HTTP status becomes "-100" with the
        // exception message. A timeout or connect failure becomes "-1", a ServerErrorException
        // passes through its own code and reason, and anything else becomes "-100".
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // 401/403 视为登录失效
            if (httpException.code() == 401 || httpException.code() == 403) {
                onTokenExp(httpException.response());
            } else {
                onErrorCallback("-100", "出错：" + e.getMessage());
            }
        } else if (e instanceof SocketTimeoutException) {
            onErrorCallback("-1", "网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            onErrorCallback("-1", "网络中断，请检查您的网络状态");
        } else if (e instanceof ServerErrorException) {
            ServerErrorException se = (ServerErrorException) e;
            onErrorCallback(se.getCode(), se.getReason());
        } else {
            onErrorCallback("-100", "出错：" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        removeRequestParams();
        dismissProgressDialog();
    }

    private void removeRequestParams() {
        RequestParamsManager.removeRequestHeaderMap(requestKey);
        RequestParamsManager.removeRequestParamsMap(requestKey);
        RequestParamsManager.removeUrlParamsRequest(requestKey);
    }

    protected void dismissProgressDialog() {
        // With showProgress false, nothing was ever shown, so nothing is dismissed.
        if (!isShowProgress()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void onErrorCallback(String errorCode, String msg) {
        Log.i(TAG, "errorCode->" + errorCode + " and msg->" + msg);
        // The callback fires only while it is still reachable and the context is not an Activity
        // that is finishing or destroyed.
        if (!(mCallback == null || mCallback.get() == null) && !isDestroy()) {
            mCallback.get().onError(errorCode, msg, requestCode, extraInfo);
        }
    }

    protected void onSuccessCallback(Object o) {
        if (!(mCallback == null || mCallback.get() == null) && !isDestroy()) {
            mCallback.get().onRequestSuccess(o, requestCode, extraInfo);
        }
    }

    /**
     * Returns true only for an Activity context that is finishing or, on API 17 and up where
     * isDestroyed exists, destroyed. A cleared reference or a non-Activity context counts as not
     * destroyed.
     */
    private boolean isDestroy() {
        boolean isDestroy = false;
        if (contextRef == null || contextRef.get() == null) {
            return isDestroy;
        }
        Context context = contextRef.get();
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            isDestroy = act.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && act.isDestroyed());
        }
        return isDestroy;
    }

    /**
     * By default this ignores the response and reports code "-4"; subclasses may override it to
     * read the response.
     */
    protected void onTokenExp(Response<?> response) {
        onErrorCallback("-4", "登录失效，请重新登录!");
    }

    protected void showProgressDialog() {
        if (!isShowProgress()) {
            return;
        }
        Context context = contextRef.get();
        // Skipped when the dialog is already showing, was never built, or the context has been
        // cleared.
        if (progressDialog != null && context != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

}
