/*
 * Holds one ledger journal entry in a Serializable, mutable holder with only getters and setters.
 * The entry covers the amount moved, the balance, the previous amount, the deal type and date, the
 * creator, the journal ids and the row position. Its field set matches FundListResponse in this
 * package, except that productPointType stands where that class has bankbookType. Primitive fields
 * read as zero when never set, so an absent amount cannot be told from a real zero.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members. Adding,
 * removing or retyping a field changes it, and copies serialized before the change will no longer
 * read back.
 */
public class EntrepreResponseBean implements Serializable {

    private String companyCode;
    private String productPointType;
    /**
     * Typed as Object, so whatever value is supplied is kept untyped and callers must check its
     * runtime type. When this object is serialized, the held value must itself be serializable.
     */
    private Object description;
    private Object remark;
    private String notes;
    private int journalId;
    /**
     * lastMoney, money and balance are doubles, so sums of them carry binary floating-point
     * rounding, unlike the BigDecimal formatting in JfiBankbookBalance.
     */
    private double lastMoney;
    private String dealType;
    private String userCode;
    private String createrName;
    private int rownum;
    private double money;
    private double balance;
    private String uniqueCode;
    private int serial;
    /**
     * Both times are held as long values; this class does not fix their unit or epoch.
     */
    private long createTime;
    private long dealDate;
    private int moneyType;
    private String dataType;
    private String createrCode;
    private int tempId;
    /**
     * An int here but a String in JfiBankbookBalance, so comparing the two needs a conversion.
     */
    private int lastJournalId;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getProductPointType() {
        return productPointType;
    }

    public void setProductPointType(String productPointType) {
        this.productPointType = productPointType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getJournalId() {
        return journalId;
    }

    public void setJournalId(int journalId) {
        this.journalId = journalId;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public void setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public double getLastMoney() {
        return lastMoney;
    }

    public void setLastMoney(double lastMoney) {
        this.lastMoney = lastMoney;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDealDate() {
        return dealDate;
    }

    public void setDealDate(long dealDate) {
        this.dealDate = dealDate;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getLastJournalId() {
        return lastJournalId;
    }

    public void setLastJournalId(int lastJournalId) {
        this.lastJournalId = lastJournalId;
    }
}
