/*
 * Carries one weekly welfare record per row, adding its own fields to those inherited from
 * PassStar, with plain getters and setters and no other logic. Serializable lets whole rows go
 * through Java serialization. Whether PassStar's own fields are included depends on whether
 * PassStar itself is Serializable.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class WelfareWeekListResponse extends PassStar implements Serializable {

	/**
	 * remark is typed Object and must hold a Serializable value for the row to serialize.
	 */
	private Object remark;
	private String dealType;
	private long createTime;
	/**
	 * usePoint is stored as text, not as a number.
	 */
	private String usePoint;
	private String createUser;
	private String userCode;
	private int logId;
	private String fYear;
	private String wMonth;
	/**
	 * Both PV totals are boxed Doubles and can be null; unboxing a null throws
	 * NullPointerException.
	 */
	private Double monthAreaTotalPv;
	private Double monthMaxPv;

	public int getLogId() {
		return logId;
	}

	public void setLogId(int logId) {
		this.logId = logId;
	}

	public String getfYear() {
		return fYear;
	}

	public void setfYear(String fYear) {
		this.fYear = fYear;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getUsePoint() {
		return usePoint;
	}

	public void setUsePoint(String usePoint) {
		this.usePoint = usePoint;
	}

	public String getDealType() {
		return dealType;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public Object getRemark() {
		return remark;
	}

	public void setRemark(Object remark) {
		this.remark = remark;
	}

	public String getwMonth() {
		return wMonth;
	}

	public void setwMonth(String wMonth) {
		this.wMonth = wMonth;
	}

	public Double getMonthAreaTotalPv() {
		return monthAreaTotalPv;
	}

	public void setMonthAreaTotalPv(Double monthAreaTotalPv) {
		this.monthAreaTotalPv = monthAreaTotalPv;
	}

	public Double getMonthMaxPv() {
		return monthMaxPv;
	}

	public void setMonthMaxPv(Double monthMaxPv) {
		this.monthMaxPv = monthMaxPv;
	}
}
