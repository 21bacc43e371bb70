/*
 * Reads and writes a user's assets row. Plain reads go through the slave-named mapper, while the
 * locking read, the insert and the update go through the master-named one.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserAssetsMapper;
import com.zenbeto.cmn.domain.SysUserAssets;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserAssetsDao {
	
	@Resource
	private SysUserAssetsMapper masterSysUserAssetsMapper;
	@Resource
	private SysUserAssetsMapper slaveSysUserAssetsMapper;

	public SysUserAssets selUserIpType(String id) {
		return slaveSysUserAssetsMapper.selectById(id);
	}
	
	/**
	 * Reads the row and locks it until the transaction ends, for a balance about to change.
	 */
	public SysUserAssets selUserIpTypeForUpdate(String id) {
		// Uses the master-named instance, the same one that update writes through, so the locked
		// read and the later write share one mapper bean.
		return masterSysUserAssetsMapper.selectByIdForUpdate(id);
	}

	public int insertSelective(SysUserAssets sysUserAssets){
		
		return masterSysUserAssetsMapper.insertSelective(sysUserAssets);
		
	}
	
	public int update(SysUserAssets sysUserAssets){
		return masterSysUserAssetsMapper.updateByIdSelective(sysUserAssets);
		
	}

}
