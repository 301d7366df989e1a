// Stand-in for AppUpdater's OkHttpManager: the shared OkHttp client downloads go through.
package com.king.app.updater.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds only a client; the library's manager downloads itself.
 */
public class OkHttpManager {

    private static final OkHttpManager INSTANCE = new OkHttpManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public static OkHttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
