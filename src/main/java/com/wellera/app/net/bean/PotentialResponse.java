package com.wellera.app.net.bean;

/**
 * A share order of a potential member. status is the order status (OrderStatus); 1 means the
 * order is still unpaid.
 */
public class PotentialResponse {
    private String userName;
    private String userCode;
    private String createTime;
    private String mobileTelephone;
    private String imageLink;
    private int status;

    public String getUserName() {
        return userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMobileTelephone() {
        return mobileTelephone;
    }

    public String getImageLink() {
        return imageLink;
    }

    public boolean isUnPay() {
        return status == OrderStatus.STATUS_NEW;
    }

    public String getStatusDisplay() {
        return isUnPay() ? "未购买" : "已购买";
    }
}
