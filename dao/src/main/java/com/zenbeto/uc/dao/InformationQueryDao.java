/*
 * Reads a user's profile data and updates SysUser and SysUserAttr records: findByuserQueryDatum
 * reads from the slave-named attribute mapper, and the two update methods write through
 * master-named mappers.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserAttrMapper;
import com.zenbeto.cmn.dao.mapper.SysUserMapper;
import com.zenbeto.cmn.domain.SysUser;
import com.zenbeto.cmn.domain.SysUserAttr;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class InformationQueryDao {

	@Resource
	private SysUserMapper slaveSysUserMapper;

	@Resource
	private SysUserMapper masterSysUserMapper;

	@Resource
	private SysUserAttrMapper slaveSysUserAttrMapper;

	@Resource
	private SysUserAttrMapper masterSysUserAttrMapper;
	
	
	public Map<String, Object> findByuserQueryDatum(String userId) {

		return slaveSysUserAttrMapper.findByuserQueryDatum(userId);

	}
	
	/**
	 * Calls updateByIdSelectiveTwo, not updateByIdSelective, so user updates run a different
	 * mapper statement from attribute updates.
	 */
	public int userUpdateByIdSelective(SysUser sysUser) {
		return masterSysUserMapper.updateByIdSelectiveTwo(sysUser);
		
	}
	
	public int attrUpdateByIdSelective(SysUserAttr sysUserAttr) {

		return masterSysUserAttrMapper.updateByIdSelective(sysUserAttr);

	}

}
