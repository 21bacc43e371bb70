/*
 * Declares id-based single-row operations on JlVip and one list query whose filters arrive in a
 * parameter map.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.JlVip;

import java.util.List;
import java.util.Map;

public interface JlVipMapper {

	JlVip selectById(String id);

	int deleteById(String id);

	int insert(JlVip entity);

	int insertSelective(JlVip entity);

	int updateById(JlVip entity);

	int updateByIdSelective(JlVip entity);

	List<JlVip> findList(Map<String, Object> parameter);

}
