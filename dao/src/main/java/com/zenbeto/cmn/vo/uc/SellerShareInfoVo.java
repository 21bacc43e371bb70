/*
 * Holds a user's code, name and photo with two Integer counts and a BigDecimal totalMoney, as
 * plain properties.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.math.BigDecimal;

public class SellerShareInfoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userCode;
	private String userName;
	private String photo;
	/**
	 * userNum, sellerNum and totalMoney are stored as given; nothing here sums the two counts or
	 * recomputes totalMoney, and each is null until set.
	 */
	private Integer userNum;
	private Integer sellerNum;
	/**
	 * BigDecimal keeps totalMoney's decimal digits exact, with no rounding on set or get.
	 */
	private BigDecimal totalMoney;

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

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}

	public Integer getSellerNum() {
		return sellerNum;
	}

	public void setSellerNum(Integer sellerNum) {
		this.sellerNum = sellerNum;
	}

	public BigDecimal getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(BigDecimal totalMoney) {
		this.totalMoney = totalMoney;
	}
}
