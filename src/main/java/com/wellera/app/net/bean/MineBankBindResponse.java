/*
 * Adds bank-card binding fields to MineBankBaseResponse, so each instance also carries the
 * inherited type, which defaults to "bind". Every field is a plain property with a getter and
 * setter and no checks. Unset strings stay null and createTime stays 0.
 */
package com.wellera.app.net.bean;

/**
 * 绑定银行卡信息bean
 **/

public class MineBankBindResponse extends MineBankBaseResponse {

    private String bindId;
    private String userCode;
    private String cardType;
    private String payCompany;
    private String createOrder;
    /**
     * Primitive long, so a missing value reads as 0 rather than null; this class does not fix its
     * unit.
     */
    private long createTime;
    /**
     * Kept as a String, so leading zeros in the digits are preserved.
     */
    private String cardLastFour;
    private String merchantId;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPayCompany() {
        return payCompany;
    }

    public void setPayCompany(String payCompany) {
        this.payCompany = payCompany;
    }

    public String getCreateOrder() {
        return createOrder;
    }

    public void setCreateOrder(String createOrder) {
        this.createOrder = createOrder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }

    public void setCardLastFour(String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
