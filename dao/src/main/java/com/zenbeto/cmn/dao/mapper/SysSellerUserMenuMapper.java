/*
 * Declares per-user menu operations: delete by user id, batch save of a list, and a list of
 * UserMenuVO entries.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysSellerUserMenu;
import com.zenbeto.cmn.vo.uc.UserMenuVO;

import java.util.List;

public interface SysSellerUserMenuMapper {

	int deleteSellerUserMenu(String userId);

	int batchSave(List<SysSellerUserMenu> list);

	List<UserMenuVO> findUserMenuAll(String userId);

}
