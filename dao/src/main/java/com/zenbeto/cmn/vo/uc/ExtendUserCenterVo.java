/*
 * Gathers user fields with vip, vipEndDate, balance and beansNum into one object of plain
 * properties, without any derived or checked values.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ExtendUserCenterVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userCode;
	private String userName;
	private String photo;
	private String mobile;
	private String userType;
	/**
	 * vip and vipEndDate are set independently; nothing here derives one from the other or checks
	 * that they agree.
	 */
	private String vip;
	private Date vipEndDate;
	/**
	 * balance is a BigDecimal for exact decimal values, while beansNum is an Integer; both are
	 * null until set, so arithmetic on either needs a null check first.
	 */
	private BigDecimal balance;
	private Integer beansNum;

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

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public Date getVipEndDate() {
		return vipEndDate;
	}

	public void setVipEndDate(Date vipEndDate) {
		this.vipEndDate = vipEndDate;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public Integer getBeansNum() {
		return beansNum;
	}

	public void setBeansNum(Integer beansNum) {
		this.beansNum = beansNum;
	}
}
