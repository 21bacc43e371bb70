/*
 * Stores a user's bound accounts and the default-account flag, writing through the master-named
 * mapper and reading mostly through the slave-named one. Lookups take a user or record id plus a
 * bind type. Every insert, update and cancel method here is void and hands back no count.
 * setDefaultAccount returns the mapper's int result.
 */
package com.zenbeto.uc.dao;

import com.zenbeto.cmn.dao.mapper.SysUserBindMapper;
import com.zenbeto.cmn.domain.SysUserBind;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserBindDao {
	
	@Resource
	private SysUserBindMapper masterSysUserBindMapper;
	
	@Resource
	private SysUserBindMapper slaveSysUserBindMapper;


	public void userBind(SysUserBind sysUserBind) {
		// Inserts via insertSelective, while insertBindMuch below uses the mapper's full insert.
		masterSysUserBindMapper.insertSelective(sysUserBind);
		
	}


	public List<Map> bindAttr(String userId,String bindType) {
		return slaveSysUserBindMapper.selByBindType(userId, bindType);
	}


	public void updateUserBind(SysUserBind sysUserBind) {
		// Same mapper call as updateBindMuch; updateByIdSelective uses the selective variant
		// instead.
		masterSysUserBindMapper.updateById(sysUserBind);
		
	}
	/**
	 * 初始化绑定页面
	 * @param map
	 * @return
	 */
	public Map<String, String> initBindPage(Map<String, String> map) {
		// Unlike the other lookups, this one goes through the master-named mapper.
		return masterSysUserBindMapper.initBindPage(map);
	}


	public SysUserBind selectByAccount(String id,String bindType) {
		return slaveSysUserBindMapper.selectByAccount(id, bindType);
	}


	public void insertBindMuch(SysUserBind sysUserBind) {
		masterSysUserBindMapper.insert(sysUserBind);
	}


	public void updateBindMuch(SysUserBind sysUserBind) {
		masterSysUserBindMapper.updateById(sysUserBind);
		
	}
	/**
	 * 取消默认选中的账户
	 * @param userId
	 * @param bindType
	 */
	public void cancelDefaultAccount(String userId, String bindType) {
		masterSysUserBindMapper.cancelDefaultAccount(userId,bindType);
	}
	
	/**
	 * 设置账户为默认
	 * @param userId
	 * @param bindType
	 * @param id
	 * @return
	 */
	public int setDefaultAccount(String userId, String bindType,String id) {

		return masterSysUserBindMapper.setDefaultAccount(userId,bindType,id);
	}


	public Map<String, Object> selAccountInfo(String userId) {
		return slaveSysUserBindMapper.selAccountInfo(userId);
	}


	public void updateByIdSelective(SysUserBind sysUserBind) {
		masterSysUserBindMapper.updateByIdSelective(sysUserBind);
	}


	public List<SysUserBind> selectByIdAndType(String id, String bindType) {
		return slaveSysUserBindMapper.selectByIdAndType(id, bindType);
	}
}
