package com.wellera.app.utils;

import com.wellera.app.net.HttpConfig;

public class PayUtils {

    /**
     * Where quick pay (HeLiBao) returns once paid: sent as notifyUrl, and WebActivity closes the
     * pay page when it reaches it.
     */
    public static final String HLB_NOTIFY_URL = HttpConfig.getServiceHost() + "nulife/hlbpay/notify";
}
