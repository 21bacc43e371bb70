/*
 * Declares SysUserAssets reads by id, in a plain form and a ForUpdate form, plus selective insert
 * and update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserAssets;

public interface SysUserAssetsMapper {

	SysUserAssets selectById(String id);

	SysUserAssets selectByIdForUpdate(String id);

	int insertSelective(SysUserAssets sysUserAssets);

	int updateByIdSelective(SysUserAssets sysUserAssets);

}
