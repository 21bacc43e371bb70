/*
 * Declares a SysUserTaobao lookup that takes an entity as its argument, plus selective insert and
 * update.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserTaobao;

public interface SysUserTaobaoMapper {

	SysUserTaobao selectSysUserTaobao(SysUserTaobao sysUserTaobao);

	int insertSelective(SysUserTaobao sysUserTaobao);

	int updateByIdSelective(SysUserTaobao sysUserTaobao);

}
