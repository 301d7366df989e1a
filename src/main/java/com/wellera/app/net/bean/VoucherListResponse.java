/*
 * Carries one row of a voucher journal listing: amounts, balance, identifiers and timestamps, each
 * with a getter and setter and no other logic. Implementing Serializable lets a whole row go
 * through Java serialization. The Object-typed fields must hold serializable values at runtime for
 * that to succeed.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class VoucherListResponse implements Serializable {

	private String notes;
	private String productPointType;
	/**
	 * journalId and lastJournalId are primitive ints and read 0 when never set.
	 */
	private int journalId;
	private int moneyType;
	private String dataType;
	private String createrCode;
	/**
	 * description and remark are typed Object; whatever is assigned must itself be Serializable or
	 * writing the row throws NotSerializableException.
	 */
	private Object description;
	private Object remark;
	/**
	 * lastMoney, money and balance are boxed Doubles that can be null, and unboxing a null into a
	 * double throws NullPointerException. They also carry binary floating-point rounding, unlike
	 * the BigDecimal amounts in WalletListResponse.
	 */
	private Double lastMoney;
	private String dealType;
	private String userCode;
	private String createrName;
	private int rownum;
	private Double money;
	private Double balance;
	private String uniqueCode;
	private int serial;
	/**
	 * createTime and dealDate are primitive longs and default to 0 when never set.
	 */
	private long createTime;
	private long dealDate;
	private int tempId;
	private int lastJournalId;
	private String companyCode;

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

	/**
	 * Returns the boxed value, which may be null.
	 */
	public Double getLastMoney() {
		return lastMoney;
	}

	public void setLastMoney(Double lastMoney) {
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

	/**
	 * As with lastMoney, check for null before doing arithmetic on the result.
	 */
	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	/**
	 * balance may be null as well; check it before formatting.
	 */
	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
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
