/*
 * SysCacheUtils fetches this as bean "sysDictMapper"; its getDict and preferOne scan
 * findListByType results.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysDict;

import java.util.List;

public interface SysDictMapper {

	List<SysDict> findListByType(String type);

}
