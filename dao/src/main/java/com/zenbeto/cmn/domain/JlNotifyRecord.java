/*
 * Carries one per-user row as a mutable Serializable bean: notifyId, userId, userType, a read flag
 * and read date, and create and update audit fields.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_notify_record.
 */
public class JlNotifyRecord implements Serializable {
	/**
	 * Fixed at 1L; changing it breaks deserialization of earlier instances.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * JlNotifyRecordMapper.selectRecordByNotifyId takes a whole JlNotifyRecord as its argument
	 * rather than this id alone.
	 */
	private String notifyId;
	private String userId;
	private String userType;
	/**
	 * readFlag and readDate are set independently, so setting one leaves the other as it was.
	 */
	private String readFlag;
	private Date readDate;
	private String createBy;
	private Date createDate;
	private String updateBy;
	/**
	 * Both audit dates are mutable java.util.Date objects, passed by reference through the
	 * accessors.
	 */
	private Date updateDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(String notifyId) {
		this.notifyId = notifyId;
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

	public String getReadFlag() {
		return readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public Date getReadDate() {
		return readDate;
	}

	public void setReadDate(Date readDate) {
		this.readDate = readDate;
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
