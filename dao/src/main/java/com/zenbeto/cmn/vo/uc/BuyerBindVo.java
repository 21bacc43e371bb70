/*
 * Groups six string fields for one record, namely id, account, bindType, status, defaultAccount
 * and grade, behind getters and setters with no checks.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

public class BuyerBindVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String account;
	private String bindType;
	private String status;
	/**
	 * defaultAccount and grade are strings like the rest, so their values compare as text; for
	 * example "10" sorts before "9" in string order.
	 */
	private String defaultAccount;
	private String grade;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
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

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}
}
