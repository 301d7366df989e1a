/*
 * Holds one record with an order number, period, a related user code, a PV amount, a rate, a
 * rounded money value and name fields; it extends MemberLevel. Only getReit transforms data: it
 * returns the stored fraction times 100, while setReit stores whatever it receives unchanged.
 */
package com.wellera.app.net.bean;

public class OntimeListResponse extends MemberLevel{

    private String orderNo;
    private String wWeek;
    private String reuserCode;
    /**
     * Boxed Doubles with boxed getters, so a missing amount stays null all the way to the caller
     * instead of becoming 0.
     */
    private Double rePvamt;
    private Double reit;
    private Double roundMoney;
    private String firstName;
    private String lastName;
    private String petName;

    public String getReuserCode() {
        return reuserCode;
    }

    public void setReuserCode(String reuserCode) {
        this.reuserCode = reuserCode;
    }

    /**
     * Named getwWeek here but getWWeek in MinePointsListResponse, so code reading both types must
     * call different methods.
     */
    public String getwWeek() {
        return wWeek;
    }

    public void setwWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Double getRePvamt() {
        return rePvamt;
    }

    public void setRePvamt(Double rePvamt) {
        this.rePvamt = rePvamt;
    }

    // 返回百分比数值
    public Double getReit() {
        // Scales the stored fraction on read, so 0.125 returns 12.5. Passing this result back into
        // setReit scales it again. A null reit returns null.
        return reit == null ? null : Double.valueOf(reit * 100);
    }

    public void setReit(Double reit) {
        this.reit = reit;
    }

    public Double getRoundMoney() {
        return roundMoney;
    }

    public void setRoundMoney(Double roundMoney) {
        this.roundMoney = roundMoney;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }
}
