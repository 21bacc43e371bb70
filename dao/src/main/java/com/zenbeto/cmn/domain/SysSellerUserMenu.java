/*
 * Links one user id to one menu id, one pair per instance: the same shape as the role-to-menu link
 * but keyed by userId. Duplicate pairs are not rejected here.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;

/**
 * A row of sys_seller_user_menu.
 */
public class SysSellerUserMenu implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String userId;
	private String menuId;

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

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
