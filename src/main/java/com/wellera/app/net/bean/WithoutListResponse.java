/*
 * Carries one row of a listing about remittances and shipment follow-up. Besides getters and
 * setters, two methods turn the string status codes registerStatus and reissueStatus into display
 * labels. Many fields are typed Object, so their values come back in whatever runtime type was
 * assigned.
 */
package com.wellera.app.net.bean;

public class WithoutListResponse {

	private String companyCode;
	private Object sendLateCause;	//发送滞后说明
	private Object sendLateRemark;	//发货滞后说明
	private Object operaterTime;	//复核时间
	private Object operaterCode;	//复核人账号
	private String sendRemark;	//备注
	private Object supplyTime;	//供货时间
	private Object sendDate;	//发送日期
	/**
	 * remittanceMoney and fee are boxed Doubles that may be null and carry floating-point
	 * rounding.
	 */
	private Double remittanceMoney;	//电汇金额
	private Double fee;	//手续费
	/**
	 * Read by getReissueStatusString, which needs it non-null.
	 */
	private String reissueStatus;	//补发状态
	private String userCode;	//会员编号
	private Object remittanceBNum;	//电汇流水号
	/**
	 * id, rownum and createTime are primitives and read 0 when never set.
	 */
	private int id ;
	private int rownum;
	private long createTime;
	private String uniqueCode;
	private String createNo;//销售单号
	/**
	 * Read by getRegisterStatusString, which needs it non-null.
	 */
	private String registerStatus;	//登记状态:1等待登记/2登记完成/3登记失败

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public Object getSupplyTime() {
		return supplyTime;
	}

	public void setSupplyTime(Object supplyTime) {
		this.supplyTime = supplyTime;
	}

	public Object getSendDate() {
		return sendDate;
	}

	public void setSendDate(Object sendDate) {
		this.sendDate = sendDate;
	}

	public Double getRemittanceMoney() {
		return remittanceMoney;
	}

	public void setRemittanceMoney(Double remittanceMoney) {
		this.remittanceMoney = remittanceMoney;
	}

	public Double getFee() {
		return fee;
	}

	public void setFee(Double fee) {
		this.fee = fee;
	}

	public Object getSendLateRemark() {
		return sendLateRemark;
	}

	public void setSendLateRemark(Object sendLateRemark) {
		this.sendLateRemark = sendLateRemark;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Object getRemittanceBNum() {
		return remittanceBNum;
	}

	public void setRemittanceBNum(Object remittanceBNum) {
		this.remittanceBNum = remittanceBNum;
	}

	public Object getOperaterTime() {
		return operaterTime;
	}

	public void setOperaterTime(Object operaterTime) {
		this.operaterTime = operaterTime;
	}

	public Object getSendLateCause() {
		return sendLateCause;
	}

	public void setSendLateCause(Object sendLateCause) {
		this.sendLateCause = sendLateCause;
	}

	public int getRownum() {
		return rownum;
	}

	public void setRownum(int rownum) {
		this.rownum = rownum;
	}

	public String getReissueStatus() {
		return reissueStatus;
	}

	public void setReissueStatus(String reissueStatus) {
		this.reissueStatus = reissueStatus;
	}

	public String getUniqueCode() {
		return uniqueCode;
	}

	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	public String getSendRemark() {
		return sendRemark;
	}

	public void setSendRemark(String sendRemark) {
		this.sendRemark = sendRemark;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public Object getOperaterCode() {
		return operaterCode;
	}

	public void setOperaterCode(Object operaterCode) {
		this.operaterCode = operaterCode;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}

	/**
	 * Needs a non-null registerStatus, because a switch on a String calls its methods and throws
	 * NullPointerException for null. "2" gives 成功 and "3" gives 失败; "1" or any other text gives
	 * 待登记. Matching is exact, so " 2" with a leading space also yields 待登记.
	 */
	public String getRegisterStatusString() {
		switch (registerStatus) {
			case "2":
				return "成功";
			case "3":
				return "失败";
			default:
				return "待登记";
		}
	}

	/**
	 * Follows the same rules on reissueStatus, which must also be non-null. "2" gives 待补发 and "3"
	 * gives 已补发. Every other value gives 无, so an unknown code shows as no reissue.
	 */
	public String getReissueStatusString() {
		switch (reissueStatus) {
			case "2":
				return "待补发";
			case "3":
				return "已补发";
			default:
				return "无";
		}
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCreateNo() {
		return createNo;
	}

	public void setCreateNo(String createNo) {
		this.createNo = createNo;
	}
}
