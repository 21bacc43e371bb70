/*
 * Carries five strings, namely id, realName, bankName, bankNo and status, through getters and
 * setters without checks.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

public class SellerBankVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String realName;
	private String bankName;
	/**
	 * bankNo is a String, not a number, so leading zeros survive, and any length or digit check is
	 * left to callers.
	 */
	private String bankNo;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
