/*
 * Holds per-account asset figures: a vip marker with start and end dates, a BigDecimal balance,
 * counts of beans, shops and vip shops, an agent id and audit fields. The class only stores
 * values, and no setter adjusts a related field. For example, setting vipEndDate does not change
 * vip, and lowering shopNum does not touch vipShopNum.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of sys_user_assets.
 */
public class SysUserAssets implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String vip;
	private Date vipStartDate;
	private Date vipEndDate;
	/**
	 * BigDecimal keeps exact cents: adding 0.10 three times gives 0.30, where double arithmetic
	 * can give 0.30000000000000004. The field is null when unset, so adding to it needs a null
	 * check.
	 */
	private BigDecimal balance;
	/**
	 * The three counts are Integer; each is null until set, and unboxing a null count throws
	 * NullPointerException.
	 */
	private Integer beansNum;
	private Integer shopNum;
	private Integer vipShopNum;
	private String agentId;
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

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public Date getVipStartDate() {
		return vipStartDate;
	}

	public void setVipStartDate(Date vipStartDate) {
		this.vipStartDate = vipStartDate;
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

	public Integer getShopNum() {
		return shopNum;
	}

	public void setShopNum(Integer shopNum) {
		this.shopNum = shopNum;
	}

	public Integer getVipShopNum() {
		return vipShopNum;
	}

	public void setVipShopNum(Integer vipShopNum) {
		this.vipShopNum = vipShopNum;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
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
