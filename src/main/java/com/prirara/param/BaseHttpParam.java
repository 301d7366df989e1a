/*
 * Describes one HTTP call. Subclasses supply the user id, token, versions, base URL and subscriber
 * client, while fluent setters tune paging, progress, cancellation and extra params. Each instance
 * gets a request key at construction, which BasicParamsInterceptor.setExtraParamsForRequest uses
 * to register its headers and params. The callback and context are held through soft references,
 * so their getters can return null once these are cleared. getObservable hands the building of the
 * call to the request callback, together with the extra Bundle.
 */
package com.prirara.param;

import android.content.Context;
import android.os.Bundle;

import com.prirara.callback.HttpRequestCallback;
import com.prirara.callback.HttpResultCallback;
import com.prirara.subscriber.HttpSubscriberClient;

import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Retrofit;

/**
 * 请求参数基类
 */
public abstract class BaseHttpParam {

    protected boolean cancel = true;

    protected boolean showProgress = true;

    protected String baseUrl;

    protected long connectionTime = 100;

    protected HttpRequestCallback requestCallback;

    /**
     * Held softly so the callback can be reclaimed under memory pressure, after which getCallback
     * returns null.
     */
    protected SoftReference<HttpResultCallback> resultCallback;

    /**
     * Holds the constructor's Context softly; getRequestContext returns null once it has been
     * cleared.
     */
    protected SoftReference<Context>   rxAppCompatActivity;

    protected Bundle extraInfo;

    /**
     * Null until addExtraParams or setExtraParams is called; the interceptor copies these after
     * userCode and before the paging params.
     */
    protected Map<String, String> extraParams;

    // 是否增加userCode字段
    protected boolean uniqueId = true;
    // 是否需要签名
    protected boolean sign = true;

    /**
     * Stays -1 when not given; it forms the prefix of the request key.
     */
    protected int requestCode = -1;

    protected boolean checkForBaseResult = true;

    /**
     * Any value above 0 turns on the pageNum and pageSize params; 0 or a negative value sends no
     * paging.
     */
    protected int page = 0;

    /**
     * Checked only for form-body POSTs, where it sends params in both the query and the form body
     * instead of JSON.
     */
    protected boolean isUrlParams = false;

    protected String requestKey;

    /**
     * Sent as pageSize whenever page is above 0.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Seeded with the current time and incremented atomically, so concurrent constructors never
     * receive the same number.
     */
    private static final AtomicLong KEY_NUMBER = new AtomicLong(System.currentTimeMillis());
    
    /**
     * 构造时传入上下文，结果回调，请求回调，请求码
     * @param context   上下文
     * @param callback   结果回调
     * @param requestCallback    请求回调
     * @param requestCode      请求码
     */
    public BaseHttpParam(Context context, HttpResultCallback callback, HttpRequestCallback requestCallback, int requestCode) {
        this.resultCallback = new SoftReference<>(callback);
        this.requestCallback = requestCallback;
        this.rxAppCompatActivity = new SoftReference<>(context);
        this.requestCode = requestCode;

        // Computed once, e.g. "5_<number>" for requestCode 5. A later setRequestCode does not
        // change it. The number is new for every param, so two params never share stored maps.
        this.requestKey = createRequestKey();
    }
    
    /**
     * 生成requestKey
     * @return
     */
    private String createRequestKey() {
        // Called from the constructor, so the prefix is the requestCode assigned just before.
        return getRequestCode() + "_" + KEY_NUMBER.incrementAndGet();
    }

    /**
     * 获取被观察者
     * @param retrofit
     * @return
     */
    public Observable getObservable(Retrofit retrofit) {
        // Fails fast with IllegalArgumentException when no request callback was given or set.
        if (requestCallback == null) {
            throw new IllegalArgumentException("requestCallback can not be null!");
        }
        return requestCallback.getObservable(retrofit, getExtraInfo());
    }

    /**
     * 获取用户唯一标识 由子类实现
     * @return
     */
    public abstract String getUserId();

    /**
     * 获取用户token 由子类实现
     * @return
     */
    public abstract String getToken();

    /**
     * 获取订阅者代理 由子类实现，可自定义错误处理方式等操作
     * @return
     */
    public abstract HttpSubscriberClient getSubscriberClient();

    /**
     * 获取客户端版本 由子类实现
     * @return
     */
    public abstract String getAppVersion();

    /**
     * 获取设备版本 由子类实现
     * @return
     */
    public abstract String getDeviceVersion();

    /**
     * 获取基础地址，方便根据需求进行切换
     * @return
     */
    public abstract String getBaseUrl();
    
    /**
     * 获取外部信息
     * @return
     */
    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /**
     * 设置外部信息
     * @return
     */
    public BaseHttpParam setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * 获取请求上下文
     * @return
     */
    public Context getRequestContext() {
        return rxAppCompatActivity != null ? rxAppCompatActivity.get() : null;
    }
    
    /**
     * 获取回调
     * @return
     */
    public HttpResultCallback getCallback() {
        return resultCallback != null ? resultCallback.get() : null;
    }

    /**
     * 设置回调
     * @param resultCallback
     * @return
     */
    public BaseHttpParam setCallback(SoftReference<HttpResultCallback> resultCallback) {
        // Takes the reference itself; passing null makes getCallback return null.
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * 获取请求回调
     * @return
     */
    public HttpRequestCallback getRequestCallback() {
        return requestCallback;
    }

    /**
     * 设置请求回调
     * @param requestCallback
     */
    public BaseHttpParam setRequestCallback(HttpRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
        return this;
    }

    /**
     * 是否可取消
     * @return
     */
    public boolean isCancel() {
        return cancel;
    }

    /**
     * 设置是否可取消
     * @return
     */
    public BaseHttpParam setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * 是否显示进度条
     * @return
     */
    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * 是否显示进度条
     * @return
     */
    public BaseHttpParam setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }
    
    /**
     * 获取发起请求连接时间
     * @return
     */
    public long getConnectionTime() {
        return connectionTime;
    }

    /**
     * 设置发起请求连接时间
     * @param connectionTime
     * @return
     */
    public BaseHttpParam setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
        return this;
    }

    public boolean isUniqueId() {
        return uniqueId;
    }

    public BaseHttpParam setUniqueId(boolean uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public BaseHttpParam setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
    
    public boolean isCheckForBaseResult() {
        return checkForBaseResult;
    }

    public BaseHttpParam setCheckForBaseResult(boolean checkForBaseResult) {
        this.checkForBaseResult = checkForBaseResult;
        return this;
    }

    public int getPage() {
        return page;
    }

    public BaseHttpParam setPage(int page) {
        this.page = page;
        return this;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public BaseHttpParam setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public void addExtraParams(String key, String value) {
        // Creates the map on first use; adding a key again replaces its earlier value.
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        extraParams.put(key, value);
    }

    /**
     * Replaces the whole map and drops pairs added earlier; null is accepted and means no extras.
     */
    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public String getRequestKey() {
        return requestKey;
    }

    /**
     * Replaces the generated key. Stored maps are registered under whatever key is current when
     * setExtraParamsForRequest runs.
     */
    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public boolean isUrlParams() {
        return isUrlParams;
    }

    public BaseHttpParam setUrlParams(boolean urlParams) {
        isUrlParams = urlParams;
        return this;
    }
}
