/*
 * Declares one query listing SysSellerRoleMenu rows for a role id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysSellerRoleMenu;

import java.util.List;

public interface SysSellerRoleMenuMapper {

	List<SysSellerRoleMenu> queryRoleMenuByRoleId(String roleId);

}
