/*
 * Holds one spread-configuration record that pairs a popType and a rewardType with an amount, a
 * rate and a deadline, and has no audit timestamps. The bean only stores these values and computes
 * nothing from them.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of jl_spread_config.
 */
public class JlSpreadConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String popType;
	private String rewardType;
	private BigDecimal amt;
	/**
	 * rate and deadline are Integer, not int, so a missing value stays null instead of 0; unboxing
	 * a null throws NullPointerException.
	 */
	private Integer rate;
	private Integer deadline;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPopType() {
		return popType;
	}

	public void setPopType(String popType) {
		this.popType = popType;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public Integer getRate() {
		return rate;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	public Integer getDeadline() {
		return deadline;
	}

	public void setDeadline(Integer deadline) {
		this.deadline = deadline;
	}
}
