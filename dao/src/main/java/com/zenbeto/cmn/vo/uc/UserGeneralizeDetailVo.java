/*
 * Holds id, userId, userCode, userName, rewardType, amt and createDate as plain properties; it has
 * the fields of ExtendGeneralizeDetailVo except mobile and userType.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UserGeneralizeDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String userCode;
	private String userName;
	private String rewardType;
	/**
	 * amt is not checked for sign or scale, and rewardType is a free string, so nothing here ties
	 * an amount to its reward kind.
	 */
	private BigDecimal amt;
	private Date createDate;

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

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
