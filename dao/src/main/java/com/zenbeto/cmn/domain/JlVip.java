/*
 * Holds one VIP record for a user: a level, a limit kept as a String, an amount, a status, start
 * and end dates, and createBy and createDate, with no update pair. The class never compares the
 * dates or checks the status, so callers decide whether a period is current.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of jl_vip.
 */
public class JlVip implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String vipLevel;
	/**
	 * A String, not a number, so any numeric comparison needs the caller to parse it first, and a
	 * non-numeric value would fail there, not here.
	 */
	private String vipLimit;
	private BigDecimal amt;
	private String status;
	private Date startDate;
	private Date endDate;
	private String createBy;
	private Date createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getVipLimit() {
		return vipLimit;
	}

	public void setVipLimit(String vipLimit) {
		this.vipLimit = vipLimit;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
