/*
 * Row of a recommend-points list that adds its own fields to MemberLevel and is Serializable. The
 * stored reit is scaled by its getter while the setter stores it as given.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class RecommendPointsListResponse extends MemberLevel implements Serializable {
    private int rownum;
    private String reuserCode;
    private String orderNo;
    /**
     * Boxed, so it can be null; getReit keeps that null instead of unboxing it.
     */
    private Double reit;
    private String wWeek;
    private String userCode;
    private String roundMoney;

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getReuserCode() {
        return reuserCode;
    }

    public void setReuserCode(String reuserCode) {
        this.reuserCode = reuserCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored value times 100, for example 0.05 gives 5.0. A null reit returns null.
     * Passing this result back to setReit multiplies by 100 again.
     */
    public Double getReit() {
        return reit == null ? null : Double.valueOf(reit * 100);
    }

    public void setReit(Double reit) {
        this.reit = reit;
    }

    public String getwWeek() {
        return wWeek;
    }

    public void setwWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRoundMoney() {
        return roundMoney;
    }

    public void setRoundMoney(String roundMoney) {
        this.roundMoney = roundMoney;
    }
}
