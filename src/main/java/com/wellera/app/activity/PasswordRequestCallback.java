/*
 * Supplies the withdrawal call for request MINE_WITHOUT. When asked for its Observable, it reads
 * the amount that is in WithoutActivity's numText at that moment and pairs it with the RSA-encoded
 * password captured when the user confirmed.
 */
package com.wellera.app.activity;

import android.os.Bundle;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.net.HttpUrlService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

class PasswordRequestCallback implements HttpRequestCallback {

    final PasswordConfirmListener listener;
    final String rsaPassword;

    PasswordRequestCallback(PasswordConfirmListener listener, String rsaPassword) {
        this.listener = listener;
        this.rsaPassword = rsaPassword;
    }

    @Override
    public Observable getObservable(Retrofit retrofit, Bundle data) {
        return retrofit.create(HttpUrlService.class).without(listener.activity.numText.getText().toString(), rsaPassword);
    }
}
