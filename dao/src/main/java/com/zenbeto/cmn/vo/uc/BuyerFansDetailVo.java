/*
 * Holds user identity fields plus two dates, generalizeDate and validDate, as mutable properties
 * with no logic or checks between them.
 */
package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;
import java.util.Date;

public class BuyerFansDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userId;
	private String userCode;
	private String userName;
	private String photo;
	private String userType;
	/**
	 * Nothing here keeps validDate after generalizeDate or requires either to be set; both default
	 * to null, and any ordering rule has to be enforced by whoever fills the object.
	 */
	private Date generalizeDate;
	private Date validDate;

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

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * Returns the held Date object, so mutating it changes this instance.
	 */
	public Date getGeneralizeDate() {
		return generalizeDate;
	}

	public void setGeneralizeDate(Date generalizeDate) {
		this.generalizeDate = generalizeDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}
}
