package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

/**
 * userNum is a boxed Integer, so an unset count reads null. spokesmanType is a free String that is
 * not checked here.
 */
public class UserShareInfoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userCode;
	private String spokesmanType;
	private Integer userNum;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getSpokesmanType() {
		return spokesmanType;
	}

	public void setSpokesmanType(String spokesmanType) {
		this.spokesmanType = spokesmanType;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}
}
