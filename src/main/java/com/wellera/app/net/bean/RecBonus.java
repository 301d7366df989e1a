/*
 * Holds one referral bonus record, with the bonus amount kept as a string and an int status.
 * isSendBonus reports whether the status marks it as paid.
 */
package com.wellera.app.net.bean;

public class RecBonus {


    private String reuserCode;
    private String memberOrderNo;
    private String sendMoney;
    private int status;//1已发放

    public String getReuserCode() {
        return reuserCode;
    }

    public void setReuserCode(String reuserCode) {
        this.reuserCode = reuserCode;
    }

    public String getMemberOrderNo() {
        return memberOrderNo;
    }

    public void setMemberOrderNo(String memberOrderNo) {
        this.memberOrderNo = memberOrderNo;
    }

    public String getSendMoney() {
        return sendMoney;
    }

    public void setSendMoney(String sendMoney) {
        this.sendMoney = sendMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSendBonus() {
        // Only status 1 counts as paid; 0, including the default for an unset field, and any other
        // value give false.
        return status == 1;
    }

}
