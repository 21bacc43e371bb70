/*
 * Carries one record's values through getters and setters with no logic; each field starts as null
 * and is only changed by its setter.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_user_sign.
 */
public class SysUserSign implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * continuityDate and version are Integer, not int, so an unset value reads as null, and
	 * auto-unboxing it, as in a comparison with an int, throws NullPointerException.
	 */
	private Integer continuityDate;
	private Date signDate;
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

	public Integer getContinuityDate() {
		return continuityDate;
	}

	public void setContinuityDate(Integer continuityDate) {
		this.continuityDate = continuityDate;
	}

	/**
	 * Returns the held Date reference, so a caller that mutates it changes this record as well.
	 */
	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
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
