/*
 * Holds one binding between a user and an account of a given bindType. It also carries a grade, a
 * taoValue, an openFlag, a receiver's contact and address fields, a gender, four photo slots, a
 * status, a defaultAccount marker, two separate delete flags, a remark, a version and audit
 * fields. Each setter assigns exactly one field and no getter computes anything. Equality is
 * Object's identity, so two instances with the same userId and account are distinct in a set.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_user_bind.
 */
public class SysUserBind implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String bindType;
	private String account;
	private String grade;
	/**
	 * Integer, so it is null when unset, and arithmetic on it needs a null check before unboxing.
	 */
	private Integer taoValue;
	private String openFlag;
	private String receiver;
	private String mobile;
	private String province;
	private String city;
	private String area;
	/**
	 * province, city, area and addr are stored as separate strings with no cross-check, so an
	 * address can be partly filled.
	 */
	private String addr;
	private String villageFlag;
	private String gender;
	/**
	 * Four fixed photo slots, each with its own getter and setter. There is no indexed access, so
	 * code that loops over them must call the four accessors by name.
	 */
	private String bindPhoto1;
	private String bindPhoto2;
	private String bindPhoto3;
	private String bindPhoto4;
	private String status;
	/**
	 * A plain String on each instance; nothing here stops several bindings for one user from
	 * carrying the same value.
	 */
	private String defaultAccount;
	private String delFlag;
	/**
	 * deleteFlag is a separate field from delFlag with its own getter and setter. Writing one
	 * leaves the other unchanged, so readers must know which one they check.
	 */
	private String deleteFlag;
	private String remark;
	/**
	 * Integer version, null until set, so incrementing it needs a null check first.
	 */
	private Integer version;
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

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public Integer getTaoValue() {
		return taoValue;
	}

	public void setTaoValue(Integer taoValue) {
		this.taoValue = taoValue;
	}

	public String getOpenFlag() {
		return openFlag;
	}

	public void setOpenFlag(String openFlag) {
		this.openFlag = openFlag;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getVillageFlag() {
		return villageFlag;
	}

	public void setVillageFlag(String villageFlag) {
		this.villageFlag = villageFlag;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBindPhoto1() {
		return bindPhoto1;
	}

	public void setBindPhoto1(String bindPhoto1) {
		this.bindPhoto1 = bindPhoto1;
	}

	public String getBindPhoto2() {
		return bindPhoto2;
	}

	public void setBindPhoto2(String bindPhoto2) {
		this.bindPhoto2 = bindPhoto2;
	}

	public String getBindPhoto3() {
		return bindPhoto3;
	}

	public void setBindPhoto3(String bindPhoto3) {
		this.bindPhoto3 = bindPhoto3;
	}

	public String getBindPhoto4() {
		return bindPhoto4;
	}

	public void setBindPhoto4(String bindPhoto4) {
		this.bindPhoto4 = bindPhoto4;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDefaultAccount() {
		return defaultAccount;
	}

	public void setDefaultAccount(String defaultAccount) {
		this.defaultAccount = defaultAccount;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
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
