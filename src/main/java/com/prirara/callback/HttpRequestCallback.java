package com.prirara.callback;

import android.os.Bundle;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Makes the request's observable from the Retrofit that HttpManager built for it.
 */
public interface HttpRequestCallback {

    Observable getObservable(Retrofit retrofit, Bundle bundle);
}
