/*
 * Carries one seller-limit record as a mutable JavaBean. The implicit no-argument constructor
 * leaves every field null, and each field is read and written only through its own getter and
 * setter, which store and return the value with no checks, so null is accepted throughout. The
 * class keeps Object's identity-based equals and hashCode, so two instances with the same id are
 * still different keys in a HashSet.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_seller_limit.
 */
public class JlSellerLimit implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String sellerId;
	/**
	 * Boxed so that null can mean unset; unboxing it to int while it is null throws
	 * NullPointerException.
	 */
	private Integer totalShop;
	private String msgFlag;
	private String createBy;
	private Date createDate;
	private String updateBy;
	private Date updateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public Integer getTotalShop() {
		return totalShop;
	}

	public void setTotalShop(Integer totalShop) {
		this.totalShop = totalShop;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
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
