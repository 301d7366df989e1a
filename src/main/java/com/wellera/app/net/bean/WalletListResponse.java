/*
 * Carries one row of a wallet journal listing with plain getters and setters and no other logic.
 * Unlike the voucher row, it is not Serializable and its amounts are exact BigDecimal values. Its
 * journalId is a boxed Long that may be null, and lastMoney is kept as a String.
 */
package com.wellera.app.net.bean;

import java.math.BigDecimal;

public class WalletListResponse {

	private String notes;
	/**
	 * A boxed Long may be null, and unboxing a null into a long throws NullPointerException.
	 * lastJournalId below is a plain int that reads 0 instead.
	 */
	private Long journalId;
	private int moneyType;
	private String dataType;
	private String createrCode;
	/**
	 * description and remark are typed Object, so their runtime type has to be checked before use.
	 */
	private Object description;
	private Object remark;
	/**
	 * lastMoney is text rather than a number and must be parsed before any arithmetic. new
	 * BigDecimal throws on null or non-numeric text.
	 */
	private String lastMoney;
	private String dealType;
	private String userCode;
	private String createrName;
	private int rownum;
	/**
	 * money and balance are BigDecimal, so sums stay exact; both are null until set.
	 */
	private BigDecimal money;
	private BigDecimal balance;
	private String uniqueCode;
	private int serial;
	/**
	 * Time fields are primitive longs and read 0 when never set.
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

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * May return null.
	 */
	public Long getJournalId() {
		return journalId;
	}

	public void setJournalId(Long journalId) {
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

	public String getLastMoney() {
		return lastMoney;
	}

	public void setLastMoney(String lastMoney) {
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

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	/**
	 * Compare amounts with compareTo rather than equals, since BigDecimal equals also compares
	 * scale: 1.0 and 1.00 are not equal under equals but compareTo returns 0.
	 */
	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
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
