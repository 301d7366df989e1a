/*
 * Holds one row of a transfer list response, with a plain getter and setter per field and one
 * derived label. getStatusString turns the numeric status into display text, so views can show it
 * without knowing the codes.
 */
package com.wellera.app.net.bean;

import java.math.BigDecimal;

public class TransferListResponse {

	/**
	 * notes, createrName, paymentType and transferType are typed Object, so callers must check the
	 * runtime type before using them as text or numbers.
	 */
	private Object notes;
	private long checkeTime;
	private Object createrName;
	private Object paymentType;
	private int rownum;
	/**
	 * BigDecimal keeps the amount exact; it stays null until set.
	 */
	private BigDecimal money;
	private String checkerCode;
	/**
	 * Time fields are primitive longs and read 0 when never set.
	 */
	private long createTime;
	private String destinationUserCode;
	private String transferUserCode;
	private long dealDate;
	private Object transferType;
	private String checkerName;
	private int taId;
	/**
	 * An int code read by getStatusString; only 1 and 2 have their own labels.
	 */
	private int status;
	private String createrCode;

	public Object getNotes() {
		return notes;
	}

	public void setNotes(Object notes) {
		this.notes = notes;
	}

	public String getCreaterCode() {
		return createrCode;
	}

	public void setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
	}

	public long getCheckeTime() {
		return checkeTime;
	}

	public void setCheckeTime(long checkeTime) {
		this.checkeTime = checkeTime;
	}

	public Object getCreaterName() {
		return createrName;
	}

	public void setCreaterName(Object createrName) {
		this.createrName = createrName;
	}

	public Object getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Object paymentType) {
		this.paymentType = paymentType;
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

	public String getCheckerCode() {
		return checkerCode;
	}

	public void setCheckerCode(String checkerCode) {
		this.checkerCode = checkerCode;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getDestinationUserCode() {
		return destinationUserCode;
	}

	public void setDestinationUserCode(String destinationUserCode) {
		this.destinationUserCode = destinationUserCode;
	}

	public String getTransferUserCode() {
		return transferUserCode;
	}

	public void setTransferUserCode(String transferUserCode) {
		this.transferUserCode = transferUserCode;
	}

	public long getDealDate() {
		return dealDate;
	}

	public void setDealDate(long dealDate) {
		this.dealDate = dealDate;
	}

	public Object getTransferType() {
		return transferType;
	}

	public void setTransferType(Object transferType) {
		this.transferType = transferType;
	}

	public String getCheckerName() {
		return checkerName;
	}

	public void setCheckerName(String checkerName) {
		this.checkerName = checkerName;
	}

	public int getTaId() {
		return taId;
	}

	public void setTaId(int taId) {
		this.taId = taId;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Maps status 1 to 未核准 and 2 to 已核准; every other value, including the unset default 0, falls
	 * to 已撤销. For example, status 3 and status 0 both yield 已撤销.
	 */
	public String getStatusString() {
		switch (status) {
			case 1:
				return "未核准";
			case 2:
				return "已核准";
			default:
				return "已撤销";
		}
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
