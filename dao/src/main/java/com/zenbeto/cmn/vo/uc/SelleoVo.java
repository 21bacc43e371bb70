/*
 * Groups user fields, vip fields, agent fields and display fields such as logo and link into one
 * object of getters and setters, with no logic, defaults or checks.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.util.Date;

public class SelleoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * agentId and agentName are independent fields; setting one never fills or checks the other,
	 * so a caller that changes agentId must also set agentName if both are read later.
	 */
	private String agentId;
	private String userCode;
	private String userName;
	private String photo;
	private String mobile;
	/**
	 * vip, vipEndDate and vipStatus are three separate fields; no code here keeps them consistent,
	 * for example vipStatus is not updated when vipEndDate passes.
	 */
	private String vip;
	private Date vipEndDate;
	private String vipStatus;
	/**
	 * bankCrd, logo and link are plain strings with no format check in their setters.
	 */
	private String bankCrd;
	private String logo;
	private String link;
	private String agentName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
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

	public String getVipStatus() {
		return vipStatus;
	}

	public void setVipStatus(String vipStatus) {
		this.vipStatus = vipStatus;
	}

	public String getBankCrd() {
		return bankCrd;
	}

	public void setBankCrd(String bankCrd) {
		this.bankCrd = bankCrd;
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

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
}
