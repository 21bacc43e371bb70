/*
 * Declares SysUserBind access: inserts and updates, lookups by account or by user and bind type,
 * default-account changes, and query results shaped as maps or VOs.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysUserBind;
import com.zenbeto.cmn.vo.uc.BuyerBindVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SysUserBindMapper {

	int insertSelective(SysUserBind sysUserBind);

	int insert(SysUserBind sysUserBind);

	List<Map> selByBindType(@Param("userId") String userId, @Param("bindType") String bindType);

	int updateById(SysUserBind sysUserBind);

	int updateByIdSelective(SysUserBind sysUserBind);

	/**
	 * Takes and returns maps with String values, unlike the Object-valued maps used by the other
	 * queries here.
	 */
	Map<String, String> initBindPage(Map<String, String> map);

	SysUserBind selectByAccount(@Param("account") String account, @Param("bindType") String bindType);

	List<SysUserBind> selectByIdAndType(@Param("userId") String userId, @Param("bindType") String bindType);

	/**
	 * cancelDefaultAccount and setDefaultAccount take the same userId and bindType keys, and each
	 * returns the affected row count.
	 */
	int cancelDefaultAccount(@Param("userId") String userId, @Param("bindType") String bindType);

	int setDefaultAccount(@Param("userId") String userId, @Param("bindType") String bindType, @Param("id") String id);

	Map<String, Object> selAccountInfo(String id);

	List<BuyerBindVo> queryBindList(Map<String, Object> paramater);

	List<Map<String, Object>> queryBindVip(Map<String, Object> paramater);

}
