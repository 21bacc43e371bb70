/*
 * Holds one feedback record: user and agent ids, the opinion text, a photo reference, a status,
 * and create and update audit pairs. No setter fills updateBy or updateDate when another field
 * changes, so callers must write the audit fields themselves.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_feedback.
 */
public class SysFeedback implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String agentId;
	private String opinion;
	private String photo;
	/**
	 * A free String; the class accepts any value and defines no allowed set.
	 */
	private String status;
	private String createBy;
	private Date createDate;
	/**
	 * updateBy and updateDate are independent, so setting one leaves the other unchanged and the
	 * two can disagree if only one is written.
	 */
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

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getOpinion() {
		return opinion;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
