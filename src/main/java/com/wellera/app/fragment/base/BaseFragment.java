/*
 * Gives fragments one shared way to start HTTP requests through HttpManager and to get their
 * outcome back through HttpResultCallback, which the class implements itself. The request
 * overloads build a ViivaHttpParams that holds the host activity, this fragment as the result
 * listener, the caller's HttpRequestCallback and a request code, then pass it to the HttpManager
 * singleton. Results come back to onError, onCancel or onRequestSuccess together with that code.
 * Errors default to a toast, while cancel and success do nothing here and are left for subclasses
 * to override. Methods that call requireActivity need the fragment to be attached.
 */
package com.wellera.app.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prirara.HttpManager;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.callback.HttpResultCallback;
import com.prirara.param.BaseHttpParam;
import com.portal.viiva.core.base.BaseRxFragment;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.net.ViivaHttpParams;

public abstract class BaseFragment extends BaseRxFragment implements HttpResultCallback {

    @Override
    public void onError(String errorCode, String errorMessage, int requestCode, Bundle requestParams) {
        // An empty or null message falls back to a fixed generic text, so every error shows some
        // toast.
        if (TextUtils.isEmpty(errorMessage)) {
            ToastUtils.show("出现未知错误!");
        } else {
            ToastUtils.show(errorMessage);
        }
    }

    @Override
    public void onCancel(int requestCode, Bundle requestParams) {

    }

    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle requestParams) {

    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The toggle runs only when the view is not already the active input target; the second
        // argument is the hide flag that applies if the toggle closes the keyboard instead of
        // opening it.
        if (!imm.isActive(view)) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void request(int requestCode, boolean showProgress, HttpRequestCallback callback) {
        BaseHttpParam httpParam = getHttpParams(requestCode, showProgress, callback);
        request(httpParam);
    }

    protected void request(int requestCode, String loadingTip, HttpRequestCallback callback) {
        BaseHttpParam httpParam = getHttpParams(requestCode, loadingTip, callback);
        request(httpParam);
    }

    /**
     * Shorthand that shows a progress indicator by default.
     */
    protected void request(int requestCode, HttpRequestCallback callback) {
        request(requestCode, true, callback);
    }

    public void request(BaseHttpParam httpParam) {
        HttpManager.getInstance().httpRequest(httpParam);
    }

    public ViivaHttpParams getHttpParams(int requestCode, boolean showProgress, HttpRequestCallback callback) {
        ViivaHttpParams httpParams = new ViivaHttpParams(requireActivity(), this, callback, requestCode);
        httpParams.setShowProgress(showProgress);
        return httpParams;
    }

    /**
     * Giving a loading tip implies visible progress, so showProgress is forced to true whatever
     * the tip is.
     */
    protected ViivaHttpParams getHttpParams(int requestCode, String loadingTip, HttpRequestCallback callback) {
        ViivaHttpParams viivaHttpParams = new ViivaHttpParams(requireActivity(), this, callback, requestCode);
        viivaHttpParams.setShowProgress(true);
        viivaHttpParams.setLoadingTip(loadingTip);
        return viivaHttpParams;
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
