/*
 * Serializable row of a retain-points list, holding a week string, a user code, a last name and a
 * kept amount.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class RetainPointsListResponse implements Serializable {

    private String wWeek;     // 周数
    private String keepUserCode;
    private String lastName;
    /**
     * Boxed, so an absent value stays null, and unboxing it to double would throw.
     */
    private Double keepPv;

    public String getWWeek() {
        return wWeek;
    }

    public void setWWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public String getKeepUserCode() {
        return keepUserCode;
    }

    public void setKeepUserCode(String keepUserCode) {
        this.keepUserCode = keepUserCode;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Double getKeepPv() {
        return keepPv;
    }

    public void setKeepPv(Double keepPv) {
        this.keepPv = keepPv;
    }

}
