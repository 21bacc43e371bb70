package com.zenbeto.cmn.vo.uc;

import java.io.Serializable;

/**
 * Every field is a String. inviteCode, gender and userType are not checked here, so any value,
 * empty or null, is kept as given.
 */
public class UserVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userCode;
	private String userName;
	private String userType;
	/**
	 * mobile is a String, so a leading plus sign or leading zeros are kept.
	 */
	private String mobile;
	private String qq;
	private String photo;
	private String gender;
	private String inviteCode;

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

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}
}
