/*
 * Grants a user the menu set of a role chosen by type. The role's menu ids are read and copied
 * into new user-menu rows, and those rows then replace the user's existing ones.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysSellerRoleMapper;
import com.zenbeto.cmn.dao.mapper.SysSellerRoleMenuMapper;
import com.zenbeto.cmn.dao.mapper.SysSellerUserMenuMapper;
import com.zenbeto.cmn.domain.SysSellerRoleMenu;
import com.zenbeto.cmn.domain.SysSellerUserMenu;
import com.zenbeto.phoenix.utils.UuidUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SellerRoleDao {
 
	@Resource
	private SysSellerRoleMapper masterSysSellerRoleMapper;
	@Resource
	private SysSellerRoleMapper slaveSysSellerRoleMapper;
	@Resource
	private SysSellerRoleMenuMapper masterSysSellerRoleMenuMapper;
	@Resource
	private SysSellerRoleMenuMapper slaveSysSellerRoleMenuMapper;
	@Resource
	private SysSellerUserMenuMapper masterSysSellerUserMenuMapper;
	@Resource
	private SysSellerUserMenuMapper slaveSysSellerUserMenuMapper;
	
	public void saveSellerPerm(String type,String userId) {
		String roleId="";
		// Type "0" and type "1" each select a fixed role id; any other value, including null,
		// keeps the initial roleId.
		if("0".equals(type))
			roleId="ea1a4d6c0bd14424bec8bbfc50ca02e6";
		else if("1".equals(type))
			roleId="a3f8437767c9472faeec63724e3f30d2";
		List<SysSellerUserMenu> ls=new ArrayList<>();
		// Menu rows are read through the slave-named mapper, while the delete and batch save below
		// use the master-named one.
		List<SysSellerRoleMenu> list=slaveSysSellerRoleMenuMapper.queryRoleMenuByRoleId(roleId);
		for (SysSellerRoleMenu ob : list) {
			SysSellerUserMenu userMenu=new SysSellerUserMenu();
			// Each user-menu row gets its own UUID, so a role with three menus yields three rows
			// with distinct ids.
			userMenu.setId(UuidUtil.uuid());
			userMenu.setUserId(userId);
			userMenu.setMenuId(ob.getMenuId());
			ls.add(userMenu);
		}
		// The delete and save run only when the role had menus, so an empty lookup leaves the
		// user's existing menus in place. The delete must come first so the old rows do not remain
		// beside the new ones.
		if(ls.size()>0) {
			masterSysSellerUserMenuMapper.deleteSellerUserMenu(userId);
			masterSysSellerUserMenuMapper.batchSave(ls);
		}
		
	}
}
