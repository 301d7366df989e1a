package com.wellera.app.net.bean;

/**
 * Third-party pay reply: a web pay page (payUrl) or the pay info handed to Alipay (rt8_payInfo).
 */
public class HLBParams {
    private String payUrl;
    private String rt8_payInfo;

    public String getPayUrl() {
        return payUrl;
    }

    public String getRt8_payInfo() {
        return rt8_payInfo;
    }
}
