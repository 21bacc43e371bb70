/*
 * Carries one record with integer amount and balance; string direction, source, status, content
 * and delete flag; and creation audit fields, as a mutable Serializable bean. JlJldDetailMapper
 * inserts it selectively and declares no read for it.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_jld_detail.
 */
public class JlJldDetail implements Serializable {
	/**
	 * Fixed at 1L; altering it stops older serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String userType;
	private String fundsDirect;
	/**
	 * Unlike in JlFundsDetail, amt and balance are boxed Integers with no fraction part. They can
	 * be null, and unboxing a null, as in int a = getAmt(), throws NullPointerException.
	 */
	private Integer amt;
	private Integer balance;
	private String content;
	private String status;
	private String fundsSource;
	/**
	 * A free string; nothing here restricts its values.
	 */
	private String delFlag;
	private String createBy;
	/**
	 * Shared by reference through the accessors, so changing a returned Date changes the record.
	 */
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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getFundsDirect() {
		return fundsDirect;
	}

	public void setFundsDirect(String fundsDirect) {
		this.fundsDirect = fundsDirect;
	}

	public Integer getAmt() {
		return amt;
	}

	public void setAmt(Integer amt) {
		this.amt = amt;
	}

	public Integer getBalance() {
		return balance;
	}

	public void setBalance(Integer balance) {
		this.balance = balance;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFundsSource() {
		return fundsSource;
	}

	public void setFundsSource(String fundsSource) {
		this.fundsSource = fundsSource;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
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
