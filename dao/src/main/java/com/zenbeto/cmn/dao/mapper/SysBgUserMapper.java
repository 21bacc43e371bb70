/*
 * Declares two single-result lookups of SysBgUser: one by id and one by link.
 */
package com.zenbeto.cmn.dao.mapper;

import com.zenbeto.cmn.domain.SysBgUser;

public interface SysBgUserMapper {

	SysBgUser selectById(String id);

	SysBgUser queryBgUserByLink(String link);

}
