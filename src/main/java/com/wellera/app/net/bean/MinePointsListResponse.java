/*
 * Holds one period's points record for a user: period, totals, remittance amount, freeze and
 * register status codes, send date and remarks, plus a nested bonus breakdown; it extends
 * MemberLevel. Two methods turn status codes into Chinese labels for display. The bonus breakdown
 * is a separate inner object reached through bonusSendDetail. Other members only store or return
 * fields, and the two money getters unbox their Double fields.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class MinePointsListResponse extends MemberLevel implements Serializable {

    private String wWeek;
    private Double total;
    private Double remittanceMoney;
    private int freezeStatus;
    private int registerStatus;
    private String sendDate;
    private String userCode;
    private String petName;
    private String lateRemark;
    private String sendRemark;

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

    public String getWWeek() {
        return wWeek;
    }

    public void setWWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    /**
     * Call this only after total is set: returning the Double field as double unboxes it, which
     * throws NullPointerException when it is null.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Same precondition as getTotal: a null remittanceMoney throws NullPointerException on
     * unboxing.
     */
    public double getRemittanceMoney() {
        return remittanceMoney;
    }

    public void setRemittanceMoney(double remittanceMoney) {
        this.remittanceMoney = remittanceMoney;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    /**
     * Only code 1 gives 冻结; 0, an unset field and any other value give 正常.
     */
    public String getFreezeStatusString() {
        return freezeStatus == 1 ? "冻结" : "正常";
    }

    public void setFreezeStatus(int freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    /**
     * Codes 1 and 3 both give 未发, and 2 gives 已发; 0, which an unset field holds, and any other
     * value fall to 不发.
     */
    public String getRegisterStatusString() {
        switch (registerStatus) {
            case 1:
            case 3:
                return "未发";
            case 2:
                return "已发";
            default:
                return "不发";
        }
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getLateRemark() {
        return lateRemark;
    }

    public void setLateRemark(String lateRemark) {
        this.lateRemark = lateRemark;
    }

    public String getSendRemark() {
        return sendRemark;
    }

    public void setSendRemark(String sendRemark) {
        this.sendRemark = sendRemark;
    }

    /**
     * Null until setBonusSendDetail is called, so callers must check it before reading the nested
     * PV values.
     */
    private BonusSendDetailBean bonusSendDetail;

    public BonusSendDetailBean getBonusSendDetail() {
        return bonusSendDetail;
    }

    public void setBonusSendDetail(BonusSendDetailBean bonusSendDetail) {
        this.bonusSendDetail = bonusSendDetail;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * MinePointsListResponse, needs one to be constructed, and is serialized along with it. Its
     * six PV figures are stored as text and never parsed here.
     */
    public class BonusSendDetailBean implements Serializable{

        private String ventureSalesPv;
        private String ventureLeaderPv;
        private String recommendBonusPv;
        private String successLeaderPv;
        private String successSalesPv;
        private String bounsPv;

        public String getVentureSalesPv() {
            return ventureSalesPv;
        }

        public void setVentureSalesPv(String ventureSalesPv) {
            this.ventureSalesPv = ventureSalesPv;
        }

        public String getVentureLeaderPv() {
            return ventureLeaderPv;
        }

        public void setVentureLeaderPv(String ventureLeaderPv) {
            this.ventureLeaderPv = ventureLeaderPv;
        }

        public String getRecommendBonusPv() {
            return recommendBonusPv;
        }

        public void setRecommendBonusPv(String recommendBonusPv) {
            this.recommendBonusPv = recommendBonusPv;
        }

        public String getSuccessLeaderPv() {
            return successLeaderPv;
        }

        public void setSuccessLeaderPv(String successLeaderPv) {
            this.successLeaderPv = successLeaderPv;
        }

        public String getSuccessSalesPv() {
            return successSalesPv;
        }

        public void setSuccessSalesPv(String successSalesPv) {
            this.successSalesPv = successSalesPv;
        }

        public String getBounsPv() {
            return bounsPv;
        }

        public void setBounsPv(String bounsPv) {
            this.bounsPv = bounsPv;
        }
    }
}
