/*
 * Wraps a yearly total record in a single id field. The record class is a non-static inner class
 * extending PassStar, so creating one directly needs an enclosing instance, as in outer.new
 * WelfareYearListResponseInner().
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class WelfareYearListResponse implements Serializable {

	private WelfareYearListResponseInner id;

	public WelfareYearListResponseInner getId() {
		return id;
	}

	public void setId(WelfareYearListResponseInner id) {
		this.id = id;
	}

	public class WelfareYearListResponseInner extends PassStar {

		/**
		 * total is a boxed Double and may be null.
		 */
		private Double total;
		private String fyear;
		private String userCode;

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public Double getTotal() {
			return total;
		}

		public void setTotal(Double total) {
			this.total = total;
		}

		public String getFyear() {
			return fyear;
		}

		public void setFyear(String fyear) {
			this.fyear = fyear;
		}
	}
}
