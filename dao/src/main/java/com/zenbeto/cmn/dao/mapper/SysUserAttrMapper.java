/*
 * Declares SysUserAttr reads by id in two forms, selective insert and update, a map-driven update,
 * and a map-shaped lookup by user id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserAttr;

import java.util.Map;

public interface SysUserAttrMapper {

	SysUserAttr selectById(String id);

	SysUserAttr buyerselectById(String id);

	int insertSelective(SysUserAttr sysUserAttr);

	int updateByIdSelective(SysUserAttr sysUserAttr);

	int updateByCompletion(Map<String, Object> paramater);

	Map<String, Object> findByuserQueryDatum(String userId);

}
