/*
 * Serializable record of one sales entry: period, phone, member order number and a money amount,
 * each kept unchanged by plain getters and setters.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class OntimeSalesPointsListResponse implements Serializable {

    private String wWeek;
    private String phone;
    private String memberOrderNo;
    /**
     * Boxed Double, so an absent amount stays null and getMoney returns null rather than 0.
     */
    private Double money;

    public String getwWeek() {
        return wWeek;
    }

    public void setwWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberOrderNo() {
        return memberOrderNo;
    }

    public void setMemberOrderNo(String memberOrderNo) {
        this.memberOrderNo = memberOrderNo;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }
}
