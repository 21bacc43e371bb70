/*
 * Carries one row that links two users, userId and generUserId, with a user type, agent, two dates
 * and creation audit fields, as a mutable Serializable bean.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of jl_generalize_list.
 */
public class JlGeneralizeList implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ids are plain Strings, and nothing in this class generates them.
	 */
	private String id;
	private String userId;
	private String userType;
	/**
	 * JlGeneralizeListMapper takes a generUserId for its share lists, while selectByUserId is
	 * keyed on userId.
	 */
	private String generUserId;
	/**
	 * Both dates are mutable java.util.Date objects, shared by reference through the accessors.
	 */
	private Date generalizeDate;
	private Date validDate;
	private String agentId;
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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getGenerUserId() {
		return generUserId;
	}

	public void setGenerUserId(String generUserId) {
		this.generUserId = generUserId;
	}

	public Date getGeneralizeDate() {
		return generalizeDate;
	}

	public void setGeneralizeDate(Date generalizeDate) {
		this.generalizeDate = generalizeDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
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
