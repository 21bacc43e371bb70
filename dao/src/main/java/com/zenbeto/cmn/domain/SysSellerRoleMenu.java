/*
 * Links one role id to one menu id under its own id. Each instance is one pair, so a role with
 * several menus needs several instances, and nothing here rejects duplicate pairs.
 */
package com.zenbeto.cmn.domain;

import java.io.Serializable;

/**
 * A row of sys_seller_role_menu.
 */
public class SysSellerRoleMenu implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String roleId;
	private String menuId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
