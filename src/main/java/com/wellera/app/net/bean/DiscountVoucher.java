/*
 * Holds one voucher's id, name, value, validity start and end, number, linked member order number
 * and use time. Every field is kept as a string with no parsing, so converting the value to a
 * number or the times to dates is left to callers. It is a plain mutable holder that implements
 * neither Serializable nor Parcelable.
 */
package com.wellera.app.net.bean;

public class DiscountVoucher {

    private String jucId;
    private String cpName;
    private String cpValue;
    private String startTime;
    private String endTime;
    private String cpNo;
    private String memberOrderNo;
    private String usedTime;

    public String getJucId() {
        return jucId;
    }

    public void setJucId(String jucId) {
        this.jucId = jucId;
    }

    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public String getCpValue() {
        return cpValue;
    }

    public void setCpValue(String cpValue) {
        this.cpValue = cpValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCpNo() {
        return cpNo;
    }

    public void setCpNo(String cpNo) {
        this.cpNo = cpNo;
    }

    public String getMemberOrderNo() {
        return memberOrderNo;
    }

    public void setMemberOrderNo(String memberOrderNo) {
        this.memberOrderNo = memberOrderNo;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
