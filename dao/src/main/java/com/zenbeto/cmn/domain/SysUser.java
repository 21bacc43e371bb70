/*
 * Holds one user account: codes and names, contact fields, password and payPwd strings, an invite
 * code and a referrer, agent and spokesman fields, status flags, a version number, and create and
 * update audit pairs. Every field is a nullable reference with a plain getter and setter, so the
 * bean neither transforms nor validates anything it is given. Because equals and hashCode come
 * from Object, two loaded copies of the same user are different objects to collections.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_user.
 */
public class SysUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userCode;
	private String userName;
	private String userType;
	private String mobile;
	private String password;
	private String payPwd;
	private String inviteCode;
	private String referrer;
	private String agentId;
	private String spokesmanType;
	private String qq;
	private String photo;
	private String status;
	/**
	 * Integer, so a missing version stays null. Code that increments it must handle null first,
	 * since unboxing null throws NullPointerException: null + 1 fails while 3 + 1 gives 4.
	 */
	private Integer version;
	/**
	 * A Boolean wrapper with three states: TRUE, FALSE and null. A check like if (getPwdStatus())
	 * throws NullPointerException when the field is null, while
	 * Boolean.TRUE.equals(getPwdStatus()) treats null as false.
	 */
	private Boolean pwdStatus;
	/**
	 * delFlag and status are separate strings; changing one does not change the other.
	 */
	private String delFlag;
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

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPayPwd() {
		return payPwd;
	}

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public String getReferrer() {
		return referrer;
	}

	public void setReferrer(String referrer) {
		this.referrer = referrer;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getSpokesmanType() {
		return spokesmanType;
	}

	public void setSpokesmanType(String spokesmanType) {
		this.spokesmanType = spokesmanType;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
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

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Boolean getPwdStatus() {
		return pwdStatus;
	}

	public void setPwdStatus(Boolean pwdStatus) {
		this.pwdStatus = pwdStatus;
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
