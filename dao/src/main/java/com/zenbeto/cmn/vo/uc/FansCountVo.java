/*
 * Carries two Integer counts, userCount and sellerCount; each stays null until its setter runs,
 * and no total is computed.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

public class FansCountVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userCount;
	private Integer sellerCount;

	public Integer getUserCount() {
		return userCount;
	}

	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}

	public Integer getSellerCount() {
		return sellerCount;
	}

	public void setSellerCount(Integer sellerCount) {
		this.sellerCount = sellerCount;
	}
}
