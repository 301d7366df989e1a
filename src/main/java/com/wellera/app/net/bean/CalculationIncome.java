/*
 * Holds one person's income breakdown as separate point-value amounts, together with a name, a
 * user code and a week string. It is a mutable, Serializable holder with plain getters and setters
 * and no logic of its own. The amounts are boxed Double, so null can stand for a value that was
 * never set, as distinct from 0.0.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class CalculationIncome implements Serializable {
    private String petName;
    private String userCode;

    private String wWeek;
    /**
     * Boxed like the amounts below, so callers that unbox it for arithmetic must handle null
     * first.
     */
    private Double bounsPv;

    private Double ventureSalesPv;
    private Double ventureLeaderPv;
    private Double recommendBonusPv;
    private Double successLeaderPv;
    private Double successSalesPv;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    /**
     * This pair and getwWeek/setwWeek both read and write the same wWeek field, so each accessor
     * name sees writes made through the other.
     */
    public String getWWeek() {
        return wWeek;
    }

    public void setWWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public Double getBounsPv() {
        return bounsPv;
    }

    public void setBounsPv(Double bounsPv) {
        this.bounsPv = bounsPv;
    }

    public String getwWeek() {
        return wWeek;
    }

    public void setwWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public Double getVentureSalesPv() {
        return ventureSalesPv;
    }

    public void setVentureSalesPv(Double ventureSalesPv) {
        this.ventureSalesPv = ventureSalesPv;
    }

    public Double getVentureLeaderPv() {
        return ventureLeaderPv;
    }

    public void setVentureLeaderPv(Double ventureLeaderPv) {
        this.ventureLeaderPv = ventureLeaderPv;
    }

    public Double getRecommendBonusPv() {
        return recommendBonusPv;
    }

    public void setRecommendBonusPv(Double recommendBonusPv) {
        this.recommendBonusPv = recommendBonusPv;
    }

    public Double getSuccessLeaderPv() {
        return successLeaderPv;
    }

    public void setSuccessLeaderPv(Double successLeaderPv) {
        this.successLeaderPv = successLeaderPv;
    }

    public Double getSuccessSalesPv() {
        return successSalesPv;
    }

    public void setSuccessSalesPv(Double successSalesPv) {
        this.successSalesPv = successSalesPv;
    }
}
