/*
 * Holds one record's values as mutable bean properties, with a getter and setter per field and no
 * checks, defaults or derived values. Most fields are strings, so values such as praiseRate or
 * securityLevel are stored exactly as given, and any parsing, ordering or range check is left to
 * callers.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_user_taobao.
 */
public class SysUserTaobao implements Serializable {
	/**
	 * While this value stays unchanged, Java deserialization accepts streams written before fields
	 * were added or removed, and any added field comes back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String account;
	private String taobaoState;
	private String taobaoActivity;
	private String taobaoGrade;
	private String taobaoWeekReputation;
	private String taobaoGradeMember;
	private String praiseRate;
	private String gender;
	/**
	 * taobaoCreateDate is kept apart from createDate; both are mutable Date objects that the
	 * setters store and the getters return by reference.
	 */
	private Date taobaoCreateDate;
	private String securityLevel;
	private String naughtyValue;
	private String naughtyValueImg;
	/**
	 * taobaoBindStatus is a Boolean wrapper, so it has three states: true, false, and null when
	 * never set; testing it in an if without a null check throws NullPointerException on unboxing.
	 */
	private Boolean taobaoBindStatus;
	private String status;
	/**
	 * status and impeachStatus are separate free-form strings; setting one never changes the
	 * other.
	 */
	private String impeachStatus;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getTaobaoState() {
		return taobaoState;
	}

	public void setTaobaoState(String taobaoState) {
		this.taobaoState = taobaoState;
	}

	public String getTaobaoActivity() {
		return taobaoActivity;
	}

	public void setTaobaoActivity(String taobaoActivity) {
		this.taobaoActivity = taobaoActivity;
	}

	public String getTaobaoGrade() {
		return taobaoGrade;
	}

	public void setTaobaoGrade(String taobaoGrade) {
		this.taobaoGrade = taobaoGrade;
	}

	public String getTaobaoWeekReputation() {
		return taobaoWeekReputation;
	}

	public void setTaobaoWeekReputation(String taobaoWeekReputation) {
		this.taobaoWeekReputation = taobaoWeekReputation;
	}

	public String getTaobaoGradeMember() {
		return taobaoGradeMember;
	}

	public void setTaobaoGradeMember(String taobaoGradeMember) {
		this.taobaoGradeMember = taobaoGradeMember;
	}

	public String getPraiseRate() {
		return praiseRate;
	}

	public void setPraiseRate(String praiseRate) {
		this.praiseRate = praiseRate;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getTaobaoCreateDate() {
		return taobaoCreateDate;
	}

	public void setTaobaoCreateDate(Date taobaoCreateDate) {
		this.taobaoCreateDate = taobaoCreateDate;
	}

	public String getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(String securityLevel) {
		this.securityLevel = securityLevel;
	}

	public String getNaughtyValue() {
		return naughtyValue;
	}

	public void setNaughtyValue(String naughtyValue) {
		this.naughtyValue = naughtyValue;
	}

	public String getNaughtyValueImg() {
		return naughtyValueImg;
	}

	public void setNaughtyValueImg(String naughtyValueImg) {
		this.naughtyValueImg = naughtyValueImg;
	}

	/**
	 * Uses the get prefix because JavaBeans introspection recognizes the is prefix only for
	 * primitive boolean, not for the Boolean wrapper.
	 */
	public Boolean getTaobaoBindStatus() {
		return taobaoBindStatus;
	}

	public void setTaobaoBindStatus(Boolean taobaoBindStatus) {
		this.taobaoBindStatus = taobaoBindStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getImpeachStatus() {
		return impeachStatus;
	}

	public void setImpeachStatus(String impeachStatus) {
		this.impeachStatus = impeachStatus;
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
