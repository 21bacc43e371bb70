/*
 * SysCacheUtils passes "0" here for first-level categories and any other parent id for that
 * parent's children.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysPudt;

import java.util.List;

public interface SysPudtMapper {

	List<SysPudt> findListByParentId(String parentId);

}
