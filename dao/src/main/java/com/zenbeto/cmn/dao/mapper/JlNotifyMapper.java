/*
 * Declares notification reads: extended lists by agent, map-driven list queries returning map
 * rows, and a single JlNotify by id.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlNotify;
import com.zenbeto.cmn.vo.uc.ExtendNotifyVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface JlNotifyMapper {

	List<ExtendNotifyVo> listExtendNotify(String agentId);

	List<Map<String, Object>> queryNotityList(Map<String, Object> map);

	List<Map<String, Object>> queryNotityUserList(Map<String, Object> map);

	List<Map<String, Object>> queryNotityUserOne(Map<String, Object> map);

	JlNotify selectById(String id);

	List<Map<String, Object>> mailBySeller(@Param("userId") String userId, @Param("agentId") String agentId);

}
