/*
 * Holds one record of nine nullable fields: eight strings, such as name, agentName, logo, link,
 * className, qrCode and userType, plus a creation date. The setters assign without validation, so
 * fields like link or qrCode hold whatever text the caller supplies. Equality and hashing stay
 * those of Object.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of sys_bg_user.
 */
public class SysBgUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String agentName;
	private String logo;
	private String link;
	/**
	 * className is an ordinary String property; its getter getClassName is a separate method from
	 * Object.getClass and does not override it.
	 */
	private String className;
	private String qrCode;
	private String userType;
	private Date createDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
