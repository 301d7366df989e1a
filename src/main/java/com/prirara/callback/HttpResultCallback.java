package com.prirara.callback;

import android.os.Bundle;

/**
 * Receives the outcome of a request, with the request code and extra info of its param.
 */
public interface HttpResultCallback {

    void onRequestSuccess(Object result, int requestCode, Bundle bundle);

    void onError(String errorCode, String msg, int requestCode, Bundle bundle);

    void onCancel(int requestCode, Bundle bundle);
}
