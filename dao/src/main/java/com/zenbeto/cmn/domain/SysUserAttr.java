/*
 * Holds extra attributes of a user: gender, a problem field, completionIftion, login details (ip,
 * date, a loginStart string and loginName), height and weight as strings, a photo reference, a
 * buy-show status with its time, a delFlag and audit fields. Every value goes in and out unchanged
 * through its setter and getter; nothing is parsed or derived.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_user_attr.
 */
public class SysUserAttr implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String gender;
	private String problem;
	/**
	 * The getter and setter follow this field name exactly, as getCompletionIftion and
	 * setCompletionIftion, so bean-property tools see a property named completionIftion.
	 */
	private String completionIftion;
	private String loginIp;
	private Date loginDate;
	/**
	 * loginStart is a String while loginDate is a Date, and the two are set independently.
	 */
	private String loginStart;
	private String loginName;
	/**
	 * height and weight are strings, so numeric comparisons or sums need parsing first. Compared
	 * as text, "170" sorts before "80".
	 */
	private String height;
	private String weight;
	private String positivePhoto;
	private String buyShowStatus;
	/**
	 * buyShowTime is not updated when buyShowStatus is set, so callers keep the pair consistent.
	 */
	private Date buyShowTime;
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

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getCompletionIftion() {
		return completionIftion;
	}

	public void setCompletionIftion(String completionIftion) {
		this.completionIftion = completionIftion;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	public String getLoginStart() {
		return loginStart;
	}

	public void setLoginStart(String loginStart) {
		this.loginStart = loginStart;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getPositivePhoto() {
		return positivePhoto;
	}

	public void setPositivePhoto(String positivePhoto) {
		this.positivePhoto = positivePhoto;
	}

	public String getBuyShowStatus() {
		return buyShowStatus;
	}

	public void setBuyShowStatus(String buyShowStatus) {
		this.buyShowStatus = buyShowStatus;
	}

	public Date getBuyShowTime() {
		return buyShowTime;
	}

	public void setBuyShowTime(Date buyShowTime) {
		this.buyShowTime = buyShowTime;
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
