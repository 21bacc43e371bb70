/*
 * Declares one argument-free list query; SysCacheUtils.getProvinceList returns its result
 * unchanged.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysProvince;

import java.util.List;

public interface SysProvinceMapper {

	List<SysProvince> findList();

}
