/*
 * Holds two counts received as strings, one purchased and one not purchased, with plain accessors
 * and no parsing.
 */
package com.wellera.app.net.bean;

public class PotentialInfo {
    private String PurchasedCount;
    private String notPurchasedCount;

    public String getPurchasedCount() {
        return PurchasedCount;
    }

    public void setPurchasedCount(String purchasedCount) {
        PurchasedCount = purchasedCount;
    }

    public String getNotPurchasedCount() {
        return notPurchasedCount;
    }

    public void setNotPurchasedCount(String notPurchasedCount) {
        this.notPurchasedCount = notPurchasedCount;
    }
}
