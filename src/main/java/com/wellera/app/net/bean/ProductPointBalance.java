/*
 * Holds one point balance row for a user code. getBalanceString formats the double balance to two
 * decimals for display, and the other accessors return fields unchanged.
 */
package com.wellera.app.net.bean;

import java.text.DecimalFormat;

public class ProductPointBalance {
    private int fbbId;
    private String userCode;
    private double balance;
    private String productPointType;
    private long validDate;

    public int getFbbId() {
        return fbbId;
    }

    public void setFbbId(int fbbId) {
        this.fbbId = fbbId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public double getBalance() {
        return balance;
    }

    public String getBalanceString() {
        // "0.00" forces exactly two decimals using DecimalFormat's default half-even rounding and
        // the default locale's separator. For example, 3.5 gives "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(balance);
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getProductPointType() {
        return productPointType;
    }

    public void setProductPointType(String productPointType) {
        this.productPointType = productPointType;
    }

    public long getValidDate() {
        return validDate;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }
}
