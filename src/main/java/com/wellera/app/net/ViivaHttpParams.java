/*
 * Supplies the per-request settings that BaseHttpParam asks for: base URL, app version, device
 * string, and the user id and token read from the ViivaUser singleton at call time. It also
 * carries an optional loading message, which it hands to a new ViivaSubscribe whenever a
 * subscriber is requested.
 */
package com.wellera.app.net;

import android.content.Context;
import android.os.Build;

import com.prirara.callback.HttpRequestCallback;
import com.prirara.callback.HttpResultCallback;
import com.prirara.param.BaseHttpParam;
import com.prirara.subscriber.HttpSubscriberClient;
import com.wellera.app.net.bean.VersionInfo;

public class ViivaHttpParams extends BaseHttpParam {
    private static final String DEVICE_VERSION;
    private String loadingTip;

    static {
        // Built once per class load from model and release, e.g. model X1 on release 11 gives
        // X1-11.
        DEVICE_VERSION = Build.MODEL + "-" + Build.VERSION.RELEASE;
    }
    
    public ViivaHttpParams(Context context, HttpResultCallback resultCallback, HttpRequestCallback requestCallback, int code) {
        super(context, resultCallback, requestCallback, code);
    }

    @Override
    public HttpSubscriberClient getSubscriberClient() {
        // Reads loadingTip at this moment, so setLoadingTip must be called before the subscriber
        // is built.
        return new ViivaSubscribe(this, loadingTip);
    }

    @Override
    public String getAppVersion() {
        return VersionInfo.APP_VERSION;
    }

    @Override
    public String getBaseUrl() {
        return HttpConfig.getServiceHost();
    }

    @Override
    public String getUserId() {
        return ViivaUser.getInstance().getUserId();
    }

    @Override
    public String getToken() {
        return ViivaUser.getInstance().getUserToken();
    }

    @Override
    public String getDeviceVersion() {
        return DEVICE_VERSION;
    }

    public String getLoadingTip() {
        return loadingTip;
    }

    public void setLoadingTip(String loadingTip) {
        this.loadingTip = loadingTip;
    }
}
