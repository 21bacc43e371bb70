/*
 * Carries one funds record as a mutable Serializable bean. It holds ids for the row, user, agent
 * and a business reference; amount and balance as BigDecimal; direction, source, status and text
 * as strings; and create and update audit fields. Accessors only read and write fields, and
 * nothing here computes a balance from an amount or checks either value.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of jl_funds_detail.
 */
public class JlFundsDetail implements Serializable {
	/**
	 * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String userType;
	private String agentId;
	/**
	 * Compare amounts with compareTo, not equals. BigDecimal equals also checks scale, so 1.0 and
	 * 1.00 are not equal, although compareTo returns 0 for them.
	 */
	private BigDecimal amt;
	private BigDecimal balance;
	private String fundsDirect;
	private String fundsSource;
	private String status;
	private String content;
	private String busId;
	private String createBy;
	/**
	 * Date is mutable and both accessors hand over the same instance, so a caller that changes a
	 * returned Date changes this record.
	 */
	private Date createDate;
	private String updateBy;
	private Date updateDate;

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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getFundsDirect() {
		return fundsDirect;
	}

	public void setFundsDirect(String fundsDirect) {
		this.fundsDirect = fundsDirect;
	}

	public String getFundsSource() {
		return fundsSource;
	}

	public void setFundsSource(String fundsSource) {
		this.fundsSource = fundsSource;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBusId() {
		return busId;
	}

	public void setBusId(String busId) {
		this.busId = busId;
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

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
