package com.portal.viiva.core.base;

import android.app.Application;

/**
 * Base application of the core library: keeps the application instance that the core utilities
 * (SPUtils, ToastUtils) use as their context.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
